package tormevan.app.ui.screens.idverificationrequired;

/** The ID-verification-required screen's arguments: the verification the rider is asked to complete. */
public final class IdVerificationRequiredArgs {
    public final String verificationId;

    public IdVerificationRequiredArgs(String verificationId) {
        this.verificationId = verificationId;
    }
}
