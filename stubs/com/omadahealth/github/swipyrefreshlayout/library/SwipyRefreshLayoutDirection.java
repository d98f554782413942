// Stands in for SwipyRefreshLayout's SwipyRefreshLayoutDirection (omadahealth): the end that was pulled.
package com.omadahealth.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM
}
