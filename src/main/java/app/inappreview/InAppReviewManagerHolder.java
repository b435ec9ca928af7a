package app.inappreview;

/** The one in-app review component of the process, made by the first AppModule. */
public final class InAppReviewManagerHolder {
    public static InAppReviewComponent component;
}
