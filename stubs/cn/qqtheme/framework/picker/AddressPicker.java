// Stand-in for AndroidPicker's AddressPicker (library not served): linked province / city / county
// wheels; 确定 hands the chosen three to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Address picker over a province list. Turning a wheel refills the wheels to its right from the
 * new choice, starting at their first entry. A hidden province wheel still counts (its selected
 * province is used); with the county wheel hidden the listener gets a null county, as it does
 * for a city without counties.
 */
public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private final WheelDialog style = new WheelDialog();
    private boolean hideProvince, hideCounty;
    private String selProvince, selCity, selCounty;
    private OnAddressPickListener listener;
    private NumberPicker provinceWheel, cityWheel, countyWheel;
    private Dialog dialog;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    public void setHideProvince(boolean hide) {
        hideProvince = hide;
    }

    public void setHideCounty(boolean hide) {
        hideCounty = hide;
    }

    /** Preselects entries by name; null or unknown names select the first entry. */
    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            provinceWheel = new NumberPicker(activity);
            cityWheel = new NumberPicker(activity);
            countyWheel = new NumberPicker(activity);
            String[] names = new String[provinces.size()];
            for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
            WheelDialog.setValues(provinceWheel, names, indexOf(names, selProvince));
            fillCities(selCity, selCounty);
            provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillCities(null, null);
                }
            });
            cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillCounties(null);
                }
            });
            List<NumberPicker> wheels = new ArrayList<>();
            if (!hideProvince) wheels.add(provinceWheel);
            wheels.add(cityWheel);
            if (!hideCounty) wheels.add(countyWheel);
            dialog = style.create(activity, wheels, new Runnable() {
                @Override
                public void run() {
                    submit();
                }
            });
        }
        dialog.show();
    }

    private Province province() {
        return provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    }

    private City city() {
        Province p = province();
        return p == null || p.getCities().isEmpty() ? null : p.getCities().get(cityWheel.getValue());
    }

    private void fillCities(String city, String county) {
        Province p = province();
        List<City> cities = p == null ? new ArrayList<City>() : p.getCities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        WheelDialog.setValues(cityWheel, names, indexOf(names, city));
        fillCounties(county);
    }

    private void fillCounties(String county) {
        City c = city();
        List<County> counties = c == null ? new ArrayList<County>() : c.getCounties();
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) names[i] = counties.get(i).getName();
        WheelDialog.setValues(countyWheel, names, indexOf(names, county));
    }

    private void submit() {
        if (listener == null) return;
        City c = city();
        County county = hideCounty || c == null || c.getCounties().isEmpty() ? null : c.getCounties().get(countyWheel.getValue());
        listener.onAddressPicked(province(), c, county);
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null && names[i].equals(name)) return i;
        }
        return 0;
    }

    /** Gets the picked province, city and county (county may be null, see class doc). */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
