package com.scenes.guide.model.ui.type;

/**
 * The guide of a result page with one suggestion.
 */
public class SingleGuide {
}
