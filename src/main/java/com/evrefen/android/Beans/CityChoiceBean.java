/*
 * Holds one province's name, which the picker shows through getPickerViewText, and its cities,
 * each with a name and a list of area name strings.
 */
package com.evrefen.android.Beans;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * province.json中的一个省份，含城市和地区
 */
public class CityChoiceBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
