// Stand-in for the host platform.
package kd.bos.form.plugin;

import java.util.HashMap;
import kd.bos.form.MobileFormShowParameter;
import kd.bos.form.control.Label;

public abstract class AbstractMobFormPlugin {
    private final View view = new View();

    public View getView() { return view; }

    public static class View extends HashMap<String, Label> {
        private MobileFormShowParameter formShowParameter = new MobileFormShowParameter();

        public MobileFormShowParameter getFormShowParameter() { return formShowParameter; }
        /**
         * Only keeps the parameter here; the platform would open the form.
         */
        public void showForm(MobileFormShowParameter parameter) { formShowParameter = parameter; }
        public Label getControl(String key) { return computeIfAbsent(key, k -> new Label()); }
    }
}
