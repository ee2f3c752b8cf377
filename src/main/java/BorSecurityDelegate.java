import java.lang.reflect.ReflectPermission;
import java.security.Permission;
import java.security.SecurityPermission;

import nl.moj.model.Tester;
import nl.moj.security.DefaultSecurityDelegate;

/**
 * The delegate is used to fill in holes in the default security permissions.
 */
public class BorSecurityDelegate extends DefaultSecurityDelegate implements Tester.SecurityDelegate {

    /**
     * Grants the listed permissions by returning early. Any other permission, or a listed type
     * with an unlisted name, falls through to the default checks.
     */
    public void checkPermission(Permission perm, Object context)
            throws SecurityException {
        if (perm instanceof RuntimePermission) {
            RuntimePermission rp = (RuntimePermission) perm;
            if ("accessClassInPackage.sun.security.provider".equals(rp.getName())) return;
            else if ("accessClassInPackage.sun.security.rsa".equals(rp.getName())) return;
            else if ("accessClassInPackage.sun.security.jgss".equals(rp.getName())) return;
            else if ("createClassLoader".equals(rp.getName())) return;
        } else if (perm instanceof SecurityPermission) {
            SecurityPermission sp = (SecurityPermission) perm;
            // These are case-sensitive prefix matches, which is why both spellings of the provider
            // prefix are listed.
            if (sp.getName().startsWith("getProperty.security.provider.")) return;
            else if (sp.getName().startsWith("putProviderProperty.Sun")) return;
            else if (sp.getName().startsWith("putProviderProperty.SUN")) return;
        } else if (perm instanceof ReflectPermission) {
            ReflectPermission rp = (ReflectPermission) perm;
            if ("suppressAccessChecks".equals(rp.getName())) return;
        }
        super.checkPermission(perm, context);
    }

}
