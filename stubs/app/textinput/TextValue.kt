// Stands in for Compose UI's TextFieldValue under the invented name app.textinput.TextValue: the field's
// annotated text.
package app.textinput

import app.text.AnnotatedText

class TextValue(@JvmField val annotated: AnnotatedText)
