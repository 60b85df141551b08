package com.renrarel.ss_paytm;

/** Receives the checksum (a Checksum) and the transaction status (a Status) replies. */
public interface IPaytmResponseListener {
    /**
     * Takes Object, so the receiver must cast it; a wrong type fails only at run time.
     */
    void showPaytmChecksumResponse(Object obj);

    /**
     * Also Object, cast by the receiver.
     */
    void showPaytmTxnRes(Object obj);
}
