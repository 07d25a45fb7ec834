package com.cyrotec.kidlion.bean;

import java.util.List;

/**
 * Area codes read with Gson from the bundled area.json. The item binding reads
 * CountryModel.name and CountryModel.tel as fields, so those two are public.
 */
public class AreasData {

    private List<CountryModel> data;

    public List<CountryModel> getData() {
        return data;
    }

    public void setData(List<CountryModel> data) {
        this.data = data;
    }

    public static class CountryModel {
        public String name; //国家/地区名
        public String tel; //区号, without the leading "+"
    }
}
