/*
 * Stand-in for the brilavan track SDK's persona ad report (not served): only its callback type.
 */
package com.brilavan.track.persona;

public class PersonADReport {
    public interface NetResponseCallback {
        void onResult(String response);
    }
}
