// Stands in for a pager's page under the invented name app.pages.PageTarget.
package app.pages

interface PageTarget
