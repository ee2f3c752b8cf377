/**
 * An event when an employee <tt>checks in</tt> a byte stream in his company.
 */
public interface CheckinEvent {

    /**
     * Return the employee checking in the byte stream.
     */
    Employee getEmployee();

    /**
     * Return the byte stream checked in.
     */
    CompanyByteStream getByteStream();

}
