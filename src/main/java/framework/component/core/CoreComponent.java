package framework.component.core;

/**
 * Base of the core components.
 */
public class CoreComponent {
}
