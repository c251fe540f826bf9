// Stand-in for the androidx.databinding runtime (databinding-runtime), which is not served here.
package androidx.databinding;

/** Holder of binding adapters; no layout here uses any, so it has no members. */
public interface DataBindingComponent {
}
