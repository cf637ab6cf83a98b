// Stands in for Hilt's dagger.hilt.android.lifecycle.HiltViewModel (hilt-android AAR): the marker on
// view models that the app's own DI code builds.
package dagger.hilt.android.lifecycle

@Target(AnnotationTarget.CLASS)
annotation class HiltViewModel
