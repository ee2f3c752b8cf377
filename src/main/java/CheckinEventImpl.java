/**
 * An event when an employee <tt>checks in</tt> a byte stream in his company.
 */
public class CheckinEventImpl implements CheckinEvent {

    private final Employee employee;

    private final CompanyByteStream byteStream;

    /**
     * Constructor.
     *
     * @param employee   the employee checking in the byte stream.
     * @param byteStream the byte stream checked in.
     */
    public CheckinEventImpl(Employee employee, CompanyByteStream byteStream) {
        this.employee = employee;
        this.byteStream = byteStream;
    }

    /**
     * @see CheckinEvent#getEmployee()
     */
    public Employee getEmployee() {
        return employee;
    }

    /**
     * @see CheckinEvent#getByteStream()
     */
    public CompanyByteStream getByteStream() {
        return byteStream;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Both the employee and the byte stream must be non-null here. The result is the
        // employee's name, then " checks in ", then the stream's own toString.
        StringBuffer description = new StringBuffer();
        description.append(employee.getName());
        description.append(" checks in ".concat(byteStream.toString()));
        return description.toString();
    }
}
