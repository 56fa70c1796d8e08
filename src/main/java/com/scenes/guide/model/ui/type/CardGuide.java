package com.scenes.guide.model.ui.type;

/**
 * The guide of a result page with suggestions as cards.
 */
public class CardGuide {
}
