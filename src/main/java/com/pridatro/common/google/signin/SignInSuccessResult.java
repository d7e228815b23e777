/*
 * Immutable value holding a signed-in account's email, ID token and display name, which can be
 * passed between Android components as a Parcelable. The Parcel constructor reads the three
 * strings in the same order that writeToParcel writes them, so the two must change together.
 * equals and hashCode cover all three fields and tolerate nulls, which a parcel can yield.
 */
package com.pridatro.common.google.signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class SignInSuccessResult implements Parcelable {

    /**
     * Used by the Android parcel machinery to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<SignInSuccessResult> CREATOR = new Creator<SignInSuccessResult>() {
        @Override
        public SignInSuccessResult createFromParcel(Parcel in) {
            return new SignInSuccessResult(in);
        }

        @Override
        public SignInSuccessResult[] newArray(int size) {
            return new SignInSuccessResult[size];
        }
    };

    private final String email;
    private final String idToken;
    private final String displayName;

    public SignInSuccessResult(@NonNull String email, @NonNull String idToken, @NonNull String displayName) {
        this.email = email;
        this.idToken = idToken;
        this.displayName = displayName;
    }

    @NonNull
    public final String getEmail() {
        return email;
    }

    @NonNull
    public final String getIdToken() {
        return idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format that the Parcel constructor reads back.
        dest.writeString(this.email);
        dest.writeString(this.idToken);
        dest.writeString(this.displayName);
    }

    protected SignInSuccessResult(Parcel in) {
        this.email = in.readString();
        this.idToken = in.readString();
        this.displayName = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignInSuccessResult that = (SignInSuccessResult) o;

        // Null-safe comparison of each field: two nulls match, but a null and a value do not.
        return !(email != null ? !email.equals(that.email) : that.email != null) &&
                !(displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) &&
                !(idToken != null ? !idToken.equals(that.idToken) : that.idToken != null);

    }

    @Override
    public int hashCode() {
        // Computes 31*(31*h(email)+h(idToken))+h(displayName), counting a null field as 0, which
        // keeps it consistent with equals.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (idToken != null ? idToken.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        return result;
    }
}
