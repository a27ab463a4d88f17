// Stands in for the interface the data binding compiler generates for an app whose layouts use no
// binding adapters of their own: it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
