/*
 * Receives a network response for an Agreement, saves the raw text to shared preferences under
 * "dn_agreement", has the agreement parse it, and passes the parsed agree state to the listener.
 */
package app.agreement;

import com.brilavan.core.kinetic.api.DNReport;
import com.brilavan.core.kinetic.extensions.Agreement;

import app.core.kit.common.utils.SharedPrefs;

public class AgreementResultCallback implements DNReport.NetResponseCallback {

    public final Agreement agreement;
    public final Agreement.OnResultListener listener;

    public AgreementResultCallback(Agreement agreement, Agreement.OnResultListener listener) {
        this.agreement = agreement;
        this.listener = listener;
    }

    @Override
    public void onResult(String responseContent) {

        // This reads the state before parseConfig runs, so the listener fires only if the state
        // was -1 before this response.
        boolean isRemoteInit = this.agreement.agreeState == -1;

        this.agreement.loaded = true;

        SharedPrefs.edit().putString("dn_agreement", responseContent).apply();

        this.agreement.parseConfig(responseContent);

        Agreement.OnResultListener listener = this.listener;
        if (listener != null && isRemoteInit) {
            listener.onResult(this.agreement.agreeState);
        }
    }
}
