/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Picks a province, then one of its cities, then one
 * of that city's districts, from the small list below, and hands the three on.
 */
package com.quatetia.android.framework.citypicker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityDialogFragment extends DialogFragment {
    /** province: city: district, district, ...; city; ... */
    private static final String[] PLACES = {
            "北京市:北京市=东城区,西城区,朝阳区,海淀区",
            "上海市:上海市=黄浦区,徐汇区,浦东新区",
            "广东省:广州市=越秀区,天河区,海珠区;深圳市=福田区,南山区,宝安区",
            "浙江省:杭州市=上城区,西湖区,滨江区;宁波市=海曙区,江北区",
            "四川省:成都市=锦江区,青羊区,武侯区",
    };

    public interface OnCitySelectedListener {
        void onSelected(Province province, Province.City city, Province.Country country);
    }

    private OnCitySelectedListener mListener;
    private Province mProvince;
    private Province.City mCity;

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "ChooseCityDialogFragment");
    }

    private static List<Province> provinces() {
        List<Province> provinces = new ArrayList<>();
        for (String line : PLACES) {
            Province province = new Province();
            province.name = line.substring(0, line.indexOf(':'));
            for (String cityText : line.substring(line.indexOf(':') + 1).split(";")) {
                Province.City city = new Province.City();
                city.name = cityText.substring(0, cityText.indexOf('='));
                for (String district : cityText.substring(cityText.indexOf('=') + 1).split(",")) {
                    Province.Country country = new Province.Country();
                    country.name = district;
                    city.countries.add(country);
                }
                province.cities.add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView list = new ListView(getContext());
        final List<Province> provinces = provinces();
        showNames(list, provinces);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mProvince == null) {
                    mProvince = provinces.get(position);
                    showNames(list, mProvince.cities);
                } else if (mCity == null) {
                    mCity = mProvince.cities.get(position);
                    showNames(list, mCity.countries);
                } else {
                    if (mListener != null) {
                        mListener.onSelected(mProvince, mCity, mCity.countries.get(position));
                    }
                    dismissAllowingStateLoss();
                }
            }
        });
        return list;
    }

    private void showNames(ListView list, List<?> places) {
        List<String> names = new ArrayList<>();
        for (Object place : places) {
            names.add(place instanceof Province ? ((Province) place).name
                    : place instanceof Province.City ? ((Province.City) place).name : ((Province.Country) place).name);
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }
}
