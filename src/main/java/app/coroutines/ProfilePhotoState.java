package app.coroutines;

import java.util.Base64;
import java.util.Map;
import java.util.Objects;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import network.ProfileApi;
import profile.ProfilePhoto;

/**
 * The rider's profile photo as the app keeps it: loaded from the server, replaced by an upload. Its
 * suspend members return a Result (a failure leaves the kept photo as it was) and resume through
 * LoadContinuation and ProcessContinuation.
 */
public final class ProfilePhotoState {
    private final ProfileApi api;
    /** The photo last loaded or uploaded, null before. */
    public final MutableStateFlow<ProfilePhoto> photo = StateFlowKt.MutableStateFlow(null);

    public ProfilePhotoState(ProfileApi api) {
        this.api = api;
    }

    /** Loads the rider's photo from the server; [current] stays the kept one while the server has the same picture. */
    public Object load(ProfilePhoto current, ud.f_2 completion) {
        LoadContinuation c;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            c = (LoadContinuation) completion;
            c.labelState -= Integer.MIN_VALUE;
        } else {
            c = new LoadContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.labelState == 0) {
                c.savedOwner = this;
                c.savedValue = current;
                c.labelState = 1;
                answer = api.photo(c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        ProfilePhoto loaded = (ProfilePhoto) answer;
        ProfilePhoto kept = c.savedValue != null && Objects.equals(c.savedValue.getUrl(), loaded.getUrl()) ? c.savedValue : loaded;
        c.savedOwner.photo.setValue(kept);
        return kept;
    }

    /** Uploads [image], a picture of [contentType] (image/jpeg, image/png, image/webp), as the rider's photo; the server's photo is then the kept one. */
    public Object process(byte[] image, String contentType, ud.f_2 completion) {
        ProcessContinuation c;
        if (completion instanceof ProcessContinuation && (((ProcessContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            c = (ProcessContinuation) completion;
            c.labelState -= Integer.MIN_VALUE;
        } else {
            c = new ProcessContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.labelState == 0) {
                c.labelState = 1;
                answer = api.uploadPhoto(Map.of("image", Base64.getEncoder().encodeToString(image), "contentType", contentType), c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        c.owner.photo.setValue((ProfilePhoto) answer);
        return answer;
    }
}
