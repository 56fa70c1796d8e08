package com.scenes.guide.model.ui.type;

/**
 * The guide of a result page with several suggestions.
 */
public class MultiGuide {
}
