// Stands in for a tab row's tab under the invented name app.tabs.TabItem.
package app.tabs

interface TabItem
