/**
 * An employee of a company, known by name.
 */
public class Employee {

    /**
     * Set only by the constructor with no null check, so getName can return null.
     */
    private final String name;

    /**
     * Constructor.
     *
     * @param name the employee's name.
     */
    public Employee(String name) {
        this.name = name;
    }

    /**
     * Return the employee's name.
     */
    public String getName() {
        return name;
    }
}
