/*
 * Checks how AgreementResultCallback handles two answers given to one shared Agreement: the raw
 * JSON string is stored under the dn_agreement preference, while the listener is a method
 * reference that appends each reported state to a list the test can count.
 */
package app.agreement;

import static org.junit.Assert.assertEquals;

import com.brilavan.core.kinetic.extensions.Agreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.kit.common.utils.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class AgreementResultCallbackTest {

    /** The agreement answer is kept; the listener hears the state only for the first (remote) answer. */
    @Test
    public void answerIsKeptAndReportedOnce() {
        Agreement agreement = new Agreement();
        List<Integer> states = new ArrayList<>();
        new AgreementResultCallback(agreement, states::add).onResult("{\"agreeState\":1}");
        assertEquals("{\"agreeState\":1}", SharedPrefs.get().getString("dn_agreement", ""));
        new AgreementResultCallback(agreement, states::add).onResult("{\"agreeState\":0}");
        // A one-element list shows the second answer reached the Agreement without reaching the
        // listener.
        assertEquals(List.of(1), states);
        assertEquals(0, agreement.agreeState);
    }
}
