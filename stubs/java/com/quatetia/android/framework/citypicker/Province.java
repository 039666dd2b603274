/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A province, its cities and their districts
 * ("country": the third level).
 */
package com.quatetia.android.framework.citypicker;

import java.util.ArrayList;
import java.util.List;

public class Province {
    public String name;
    public List<City> cities = new ArrayList<>();

    public static class City {
        public String name;
        public List<Country> countries = new ArrayList<>();
    }

    public static class Country {
        public String name;
    }
}
