/*
 * Lets a fixed list of runtime, security and reflection permissions through at once, and hands
 * every other request to DefaultSecurityDelegate to decide.
 */
import java.lang.reflect.ReflectPermission;
import java.security.Permission;
import java.security.SecurityPermission;

import nl.moj.model.Tester;
import nl.moj.security.DefaultSecurityDelegate;

/**
 * The delegate is used to fill in holes in the default security permissions.
 */
public class BorSecurityDelegate extends DefaultSecurityDelegate implements Tester.SecurityDelegate {

    public void checkPermission(Permission perm, Object context)
            throws SecurityException {
        // Runtime permissions pass only on an exact name: three package-access names and
        // createClassLoader.
        if (perm instanceof RuntimePermission) {
            if ("accessClassInPackage.sun.security.provider".equals(perm.getName())) return;
            else if ("accessClassInPackage.sun.security.rsa".equals(perm.getName())) return;
            else if ("accessClassInPackage.sun.security.jgss".equals(perm.getName())) return;
            else if ("createClassLoader".equals(perm.getName())) return;
        } else if (perm instanceof SecurityPermission) {
            // Security permissions pass by prefix, so every name that starts with these passes.
            // The two putProviderProperty prefixes differ only in case, since startsWith is case
            // sensitive.
            if (perm.getName().startsWith("getProperty.security.provider.")) return;
            else if (perm.getName().startsWith("putProviderProperty.Sun")) return;
            else if (perm.getName().startsWith("putProviderProperty.SUN")) return;
        } else if (perm instanceof ReflectPermission) {
            if ("suppressAccessChecks".equals(perm.getName())) return;
        }
        // Reached by any permission not returned above, including one of a listed type whose name
        // does not match.
        super.checkPermission(perm, context);
    }

}
