// Stand-in for the contest host's tester interface (package nl.moj), which no registry serves.
// The host's own type is nested in Tester; this top-level type carries its binary name instead.
package nl.moj.model;

public interface Tester$Testable {

    int getTestCount();

    String getTestName(int nr);

    String getTestDescription(int nr);

    boolean performTest(int nr) throws Throwable;
}
