// Stand-in for the contest host's default security checks (package nl.moj), which no registry
// serves. It hands each check on to the JDK's access control for the given context.
package nl.moj.security;

import java.security.Permission;

public class DefaultSecurityDelegate {

    /**
     * Refuses, with a SecurityException, a permission that the JVM's policy does not grant to the
     * given AccessControlContext.
     */
    @SuppressWarnings("removal")
    public void checkPermission(Permission perm, Object context) throws SecurityException {
        new SecurityManager().checkPermission(perm, context);
    }
}
