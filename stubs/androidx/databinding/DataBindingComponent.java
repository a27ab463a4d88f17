// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler generates in each
// app (no AAR ships it): the app binds no adapters through a component, so it declares no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
