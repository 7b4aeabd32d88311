// Stand-in for AndroidX ProfileInstaller's ProfileInstallerInitializer: the type the project's code names; no library behind it.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
