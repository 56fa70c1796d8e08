package framework.component.base;

/**
 * Base of the UI components.
 */
public class BaseComponent {
}
