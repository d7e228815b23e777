/*
 * Checks the health code that ConnectivityStatusMapper reports for input 2 as the position state
 * changes. A fake PositionManager reads three mutable fields, and each step of the test changes
 * them before building a new HealthMonitor around it. The codes show the order of precedence: a
 * mock fix beats location off, which beats a missing fix time.
 */
package com.pridatro.driver.utils.health;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.internal.service.GrabServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.schedulers.Schedulers;

/** The health code of a logged-in session: a mock fix first, then location off, then no fix yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthStatusTest {

    /**
     * Read by the fake position manager at each call; the test edits them between status checks.
     */
    private Position last;
    private boolean locationOn;
    private long fixTime;

    /**
     * Only the last position, fix time and location switch vary; positions never emit and
     * availability is always false.
     */
    private final PositionManager positions = new PositionManager() {
        public float measureDistance(double latitude, double longitude) { return -1f; }
        public Observable<Position> observePositions() { return Observable.never(); }
        public Position getLastPosition() { return last; }
        public long getPositionTime() { return fixTime; }
        public boolean isLocationEnabled() { return locationOn; }
        public boolean isPositionAvailable() { return false; }
    };

    /**
     * Builds a new monitor on immediate schedulers each time, so the status reflects the fields as
     * they are now.
     */
    private int loggedInStatus() {
        Application app = RuntimeEnvironment.getApplication();
        HealthMonitor monitor = new HealthMonitor(Schedulers.immediate(), app,
                new GrabServiceManager(app, Schedulers.immediate()), positions,
                new NetworkConnectivityManager.Builder(app).build());
        return (Integer) new ConnectivityStatusMapper(monitor).call(2);
    }

    @Test
    public void mockFixBeatsLocationOffWhichBeatsNoFix() {
        // locationOn is still false here, yet the mock fix wins with 2.
        Location mock = new Location("gps");
        mock.setMock(true);
        last = new Position(mock);
        assertEquals(2, loggedInStatus());
        // A real fix with location off gives 1.
        last = new Position(new Location("gps"));
        assertEquals(1, loggedInStatus());
        locationOn = true;
        // With location on, a fix time of -1 gives 8 and 0 gives 7.
        fixTime = -1L;
        assertEquals(8, loggedInStatus());
        fixTime = 0L;
        assertEquals(7, loggedInStatus());
    }
}
