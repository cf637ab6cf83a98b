package tormevan.rider.feature.support;

/**
 * The support screen's arguments: the ride kind whose tutorial the screen offers, and what the
 * subject of a support e-mail ends with (null: nothing is added).
 */
public final class SupportArgs {
    public final String tutorialId;
    public final String subjectSuffix;

    public SupportArgs(String tutorialId, String subjectSuffix) {
        this.tutorialId = tutorialId;
        this.subjectSuffix = subjectSuffix;
    }

    public SupportArgs(String tutorialId) {
        this(tutorialId, null);
    }
}
