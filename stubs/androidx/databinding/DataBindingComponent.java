/*
 * Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the marker
 * interface handed to the generated bindings.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
