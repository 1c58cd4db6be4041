/*
 * Tells whether the SDK's current activity was launched by an NFC intent.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

import android.content.Intent;
import android.nfc.NfcAdapter;

import com.obtalor.sdk.base.SDKConfig;

public class NFCManager {

    /** Whether the start activity was started by an NFC discovery. */
    public static boolean isFromNFCStart() {
        Intent intent = SDKConfig.getActivity().getIntent();
        // SDKConfig must already hold an activity; a null intent counts as no NFC launch.
        String action = intent == null ? null : intent.getAction();
        return NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action);
    }
}
