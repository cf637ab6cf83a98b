package injection;

/**
 * What Hilt generates for BlankFragment's injection (BlankFragment_GeneratedInjector): the fragment
 * components implement it; BaseHiltFragment fills the fragment's field from the component itself.
 */
public interface BlankFragmentInjector {
}
