package app.scenes.flow;

import java.util.List;

/**
 * A popup flow: its name (the reports' scene), its config, and what its summary and its three
 * animation steps show (the steps' titles, the animation's asset and segments).
 */
public class ScenesEntity {
    public final String name;
    public final FlowConfig flowConfig;
    public final String summaryTitle;
    public final String summaryText;
    public final List<String> stepTitles;
    public final String animation;
    public final String imageFolder;
    public final int[][] segments;

    public ScenesEntity(String name, FlowConfig flowConfig, String summaryTitle, String summaryText,
            List<String> stepTitles, String animation, String imageFolder, int[][] segments) {
        this.name = name;
        this.flowConfig = flowConfig;
        this.summaryTitle = summaryTitle;
        this.summaryText = summaryText;
        this.stepTitles = stepTitles;
        this.animation = animation;
        this.imageFolder = imageFolder;
        this.segments = segments;
    }
}
