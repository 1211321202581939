// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. AppUpdateInfo: whether an update is available and how far its install has come.
package c.c.b.c.a.a;

public class a_2 {
    private final int updateAvailability;
    private final int installStatus;

    public a_2(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    // updateAvailability: 1 none, 2 available, 3 an update flow already in progress
    public int o() {
        return updateAvailability;
    }

    // installStatus: 0 unknown, 11 downloaded, 4 installed
    public int l() {
        return installStatus;
    }
}
