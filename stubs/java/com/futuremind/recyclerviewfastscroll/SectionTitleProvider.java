// Stand-in for recyclerviewfastscroll's SectionTitleProvider.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
