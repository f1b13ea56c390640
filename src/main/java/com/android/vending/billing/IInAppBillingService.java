/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: src/main/aidl/com/android/vending/billing/IInAppBillingService.aidl
 *
 * The app's copy of Google Play's in-app billing interface (version 3), with the methods this app calls. Each
 * keeps Play's transaction number (getSkuDetails, number 1, is not called here):
 *
 *   interface IInAppBillingService {
 *       int isBillingSupported(int apiVersion, String packageName, String type) = 0;
 *       Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) = 2;
 *       Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) = 3;
 *       int consumePurchase(int apiVersion, String packageName, String purchaseToken) = 4;
 *   }
 */
package com.android.vending.billing;

/**
 * Two sides share this interface. Stub receives calls: onTransact unpacks each transaction's
 * parcel, calls the matching abstract method and packs the result. Proxy sends calls: each method
 * packs its arguments into a parcel, sends it through the remote binder and unpacks the reply.
 * Both sides must agree on DESCRIPTOR, the transaction numbers and the order in which values are
 * written, because a parcel carries no field names.
 */
public interface IInAppBillingService extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.android.vending.billing.IInAppBillingService {
        /**
         * Names the interface on both ends. The Proxy writes it as the first value of every
         * request, onTransact checks it with enforceInterface, and asInterface uses it to look for
         * a local implementation. A different string on the serving side makes every call fail
         * that check.
         */
        private static final java.lang.String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns the object itself and callers in the same process skip the parcel round
            // trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.android.vending.billing.IInAppBillingService interface,
         * generating a proxy if needed.
         */
        public static com.android.vending.billing.IInAppBillingService asInterface(android.os.IBinder obj) {
            // A null binder gives a null service, so callers must check the result before calling
            // through it.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the binder is this Stub, which is returned directly, so calls
            // become plain method calls.
            if (((iin != null) && (iin instanceof com.android.vending.billing.IInAppBillingService))) {
                return ((com.android.vending.billing.IInAppBillingService) iin);
            }
            // In another process queryLocalInterface found nothing, so calls go through a Proxy
            // that marshals them.
            return new com.android.vending.billing.IInAppBillingService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // The platform's interface query is answered with the descriptor, with no token
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_isBillingSupported: {
                    // The token is the first value the Proxy writes, so it must be read and
                    // checked before any argument.
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // Arguments come back in the exact order the Proxy wrote them: an int, then
                    // strings. Reordering either side would hand each value to the wrong parameter
                    // without any error.
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    int _result = this.isBillingSupported(_arg0, _arg1, _arg2);
                    // The success header comes before the result, because the Proxy calls
                    // readException before it reads the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getBuyIntent: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    java.lang.String _arg3;
                    _arg3 = data.readString();
                    java.lang.String _arg4;
                    _arg4 = data.readString();
                    android.os.Bundle _result = this.getBuyIntent(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    // A Bundle goes out behind a flag int: 1 followed by its contents, or 0 alone
                    // for null. The Proxy reads that flag to decide whether a Bundle follows.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPurchases: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    java.lang.String _arg3;
                    _arg3 = data.readString();
                    android.os.Bundle _result = this.getPurchases(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_consumePurchase: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    int _result = this.consumePurchase(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    // Codes not handled above go to Binder's own handling, which returns false for
                    // codes it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Lives in the caller's process and holds only the remote binder, with no other state. One
         * instance can therefore serve repeated calls.
         */
        private static class Proxy implements com.android.vending.billing.IInAppBillingService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // The Proxy's binder is the remote one, not this object, so handing the service on
                // passes along the real endpoint.
                return mRemote;
            }

            /**
             * Not part of the interface; it gives the same descriptor that every request carries.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int isBillingSupported(int apiVersion, java.lang.String packageName, java.lang.String type) throws android.os.RemoteException {
                // Parcels come from the platform pool. Both are recycled in the finally block even
                // when transact throws, and must not be touched after that.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    // The write order here must match the read order in onTransact: token,
                    // apiVersion, packageName, type.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    _data.writeString(packageName);
                    _data.writeString(type);
                    // Flags 0 make this a blocking two-way call. It waits for the reply and throws
                    // RemoteException if the remote side is gone.
                    mRemote.transact(Stub.TRANSACTION_isBillingSupported, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote in place of its result, so
                    // _result is only read after a success header.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Recycling hands the parcels back to the pool, so the result has already been
                    // read out before this point.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.Bundle getBuyIntent(int apiVersion, java.lang.String packageName, java.lang.String sku, java.lang.String type, java.lang.String developerPayload) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    _data.writeString(packageName);
                    _data.writeString(sku);
                    _data.writeString(type);
                    _data.writeString(developerPayload);
                    mRemote.transact(Stub.TRANSACTION_getBuyIntent, _data, _reply, 0);
                    _reply.readException();
                    // This is the flag written by onTransact. A 0 means the service returned no
                    // Bundle, so callers of getBuyIntent must handle null.
                    if ((0 != _reply.readInt())) {
                        // Rebuilds the Bundle from the rest of the reply parcel.
                        _result = android.os.Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.Bundle getPurchases(int apiVersion, java.lang.String packageName, java.lang.String type, java.lang.String continuationToken) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    _data.writeString(packageName);
                    _data.writeString(type);
                    _data.writeString(continuationToken);
                    // Same pattern as getBuyIntent. The token is written as a string, and a null
                    // written with writeString comes back as null from readString on the serving
                    // side.
                    mRemote.transact(Stub.TRANSACTION_getPurchases, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = android.os.Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int consumePurchase(int apiVersion, java.lang.String packageName, java.lang.String purchaseToken) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    _data.writeString(packageName);
                    _data.writeString(purchaseToken);
                    mRemote.transact(Stub.TRANSACTION_consumePurchase, _data, _reply, 0);
                    // consumePurchase answers with a bare int response code, so the reply holds
                    // only the exception header and that int.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's number in the service interface,
         * and both ends must use the same numbers. Offset 1 is left unused so these stay aligned
         * with that numbering. Shifting them would route calls to the wrong method on the serving
         * side.
         */
        static final int TRANSACTION_isBillingSupported = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getBuyIntent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getPurchases = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_consumePurchase = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    }

    /**
     * Checks support for the requested billing API version, package and in-app type.
     * Minimum API version supported by this interface is 3.
     * @return RESULT_OK(0) on success, corresponding result code on failures
     */
    public int isBillingSupported(int apiVersion, java.lang.String packageName, java.lang.String type) throws android.os.RemoteException;

    /**
     * Returns a pending intent to launch the purchase flow for an in-app item: Bundle with RESPONSE_CODE and
     * BUY_INTENT (a PendingIntent). The purchase activity returns RESPONSE_CODE, INAPP_PURCHASE_DATA and
     * INAPP_DATA_SIGNATURE.
     */
    public android.os.Bundle getBuyIntent(int apiVersion, java.lang.String packageName, java.lang.String sku, java.lang.String type, java.lang.String developerPayload) throws android.os.RemoteException;

    /**
     * Returns the current SKUs owned by the user of the type and package name specified along with purchase
     * information and a signature of the data: Bundle with RESPONSE_CODE, INAPP_PURCHASE_ITEM_LIST,
     * INAPP_PURCHASE_DATA_LIST, INAPP_DATA_SIGNATURE_LIST and, if there are more, INAPP_CONTINUATION_TOKEN.
     */
    public android.os.Bundle getPurchases(int apiVersion, java.lang.String packageName, java.lang.String type, java.lang.String continuationToken) throws android.os.RemoteException;

    /**
     * Consume the last purchase of the given SKU. This will result in this item being removed from all
     * subsequent responses to getPurchases() and allow re-purchase of this item.
     * @return 0 if consumption succeeded. Appropriate error values for failures.
     */
    public int consumePurchase(int apiVersion, java.lang.String packageName, java.lang.String purchaseToken) throws android.os.RemoteException;
}
