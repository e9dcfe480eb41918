/*
 * Encodes an ApplicationInfo as four keyed fields. A shared stateless instance and four keys are
 * built once in the static block. The a method casts its two arguments and passes each field, with
 * its key, to the second argument's a method in a fixed order.
 */
package crashreport;

import java.io.IOException;

import ya.b_2;
import ya.c_2;
import ya.d_2;

public final class ApplicationInfoEncoder implements c_2 {
    public static final ApplicationInfoEncoder instance;
    public static final b_2 packageNameKey;
    public static final b_2 versionNameKey;
    public static final b_2 appBuildVersionKey;
    public static final b_2 deviceManufacturerKey;

    static {
        instance = new ApplicationInfoEncoder();
        packageNameKey = b_2.a("packageName");
        versionNameKey = b_2.a("versionName");
        appBuildVersionKey = b_2.a("appBuildVersion");
        deviceManufacturerKey = b_2.a("deviceManufacturer");
    }

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        // Both casts throw ClassCastException if either argument is of another type.
        final ApplicationInfo applicationInfo = (ApplicationInfo) o;
        final d_2 context = (d_2) o2;
        context.a(ApplicationInfoEncoder.packageNameKey, applicationInfo.packageName);
        context.a(ApplicationInfoEncoder.versionNameKey, applicationInfo.versionName);
        context.a(ApplicationInfoEncoder.appBuildVersionKey, applicationInfo.appBuildVersion);
        context.a(ApplicationInfoEncoder.deviceManufacturerKey, applicationInfo.deviceManufacturer);
    }
}
