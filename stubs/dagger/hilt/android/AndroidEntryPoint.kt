// Stands in for Hilt's @AndroidEntryPoint marker (hilt-android AAR): the annotated activity or
// fragment is injected by its generated base (here written by hand: injection.BaseHiltActivity,
// BaseHiltFragment).
package dagger.hilt.android

@Target(AnnotationTarget.CLASS)
annotation class AndroidEntryPoint
