// Example that plays the contest host, which can't be had here: it runs the checker's tests by
// number through Tester.Testable and asks BorSecurityDelegate about the permissions named on the
// command line, as pairs of permission class and name, through Tester.SecurityDelegate.
import java.security.AccessController;
import java.security.Permission;

import nl.moj.model.Tester;

public class HostExample {

    @SuppressWarnings("removal")
    public static void main(String[] args) throws Throwable {
        Tester.Testable testable = new CyberPoliceAgentChecker();
        for (int nr = 0; nr < testable.getTestCount(); nr++) {
            String name = testable.getTestName(nr);
            boolean passed = testable.performTest(nr);
            System.out.println("TEST " + nr + " " + name + ": " + (passed ? "passed" : "failed"));
        }
        Tester.SecurityDelegate delegate = new BorSecurityDelegate();
        for (int pos = 0; pos + 1 < args.length; pos += 2) {
            Permission perm = (Permission) Class.forName(args[pos])
                    .getConstructor(String.class).newInstance(args[pos + 1]);
            try {
                delegate.checkPermission(perm, AccessController.getContext());
                System.out.println(perm + ": granted");
            } catch (SecurityException e) {
                System.out.println(perm + ": refused");
            }
        }
    }
}
