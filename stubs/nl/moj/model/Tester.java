// Stand-in for the contest host's tester interfaces (package nl.moj), which no registry serves.
package nl.moj.model;

import java.security.Permission;

public class Tester {

    public interface Testable {

        int getTestCount();

        String getTestName(int nr);

        String getTestDescription(int nr);

        boolean performTest(int nr) throws Throwable;
    }

    public interface SecurityDelegate {

        void checkPermission(Permission perm, Object context) throws SecurityException;
    }
}
