/*
 * Carries whether today's sign-in is done; the view model seeds it from the stage entity.
 */
package app.ralnotix.core.data.model;

/**
 * Today's sign-in.
 */
public final class SignInModel {
    public boolean signedIn;

    public SignInModel(boolean signedIn) {
        this.signedIn = signedIn;
    }
}
