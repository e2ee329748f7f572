/*
 * Static helpers for a mobile payslip password flow. They read and delete the per-person record in
 * the hspp_salaryslippwd entity and check the format of a new password. They open further mobile
 * forms that carry along the current form's personid custom parameter. They also keep a
 * button-enabled flag in the app cache for each form id.
 */
package kd.swc.hspp.business.login;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.MobileFormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.Label;
import kd.bos.form.plugin.AbstractMobFormPlugin;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbp.common.cache.ISWCAppCache;
import kd.swc.hsbp.common.cache.SWCAppCache;
import kd.swc.hsbp.common.util.SWCStringUtils;

public class SalaryPwdHelper {

    /**
     * A password of exactly one space counts as no password, so isPersonExist treats such a record
     * as absent.
     */
    public static boolean isNullPwd(String password) {
        return SWCStringUtils.equals(password, " ");
    }

    public static void redirectPageByFormId(AbstractMobFormPlugin mobFormPlugin, String formId) {
        showFormByShowType(mobFormPlugin, formId, ShowType.Floating);
    }

    /**
     * The personid custom parameter is copied from the calling view so the opened form works on
     * the same person, and deleteSalaryPwd later reads it back from there.
     */
    private static void showFormByShowType(AbstractMobFormPlugin mobFormPlugin, String formId, ShowType showType) {
        MobileFormShowParameter params = new MobileFormShowParameter();
        params.setFormId(formId);
        params.getOpenStyle().setShowType(showType);
        params.setCustomParam("personid", mobFormPlugin.getView().getFormShowParameter().getCustomParam("personid"));
        mobFormPlugin.getView().showForm(params);
    }

    public static void redirectPageByFormIdOnReplace(AbstractMobFormPlugin mobFormPlugin, String formId) {
        showFormByShowType(mobFormPlugin, formId, ShowType.ReplaceHomePage);
    }

    public static boolean isPersonExist(String personId) {
        DynamicObject pwdRecord = getPwdObjectByPersonId(personId);
        // True only when a record exists and its password is not the single-space placeholder.
        return !(pwdRecord == null || isNullPwd(pwdRecord.getString("password")));
    }

    public static DynamicObject getPwdObjectByPersonId(String personId) {
        SWCDataServiceHelper pwdHelper = new SWCDataServiceHelper("hspp_salaryslippwd");
        // Only the password field is loaded, filtered on person equal to the given id.
        return pwdHelper.queryOne("password", new QFilter[]{new QFilter("person", "=", personId)});
    }

    public static boolean checkPasswordFormat(String password) {
        // Accepts 6 to 8 word characters (letters, digits, underscore), so "abc_12" matches while
        // "abc-12" and "abc12" do not.
        String reg = "^(\\w|\\d){6,8}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static void setLabelValue(AbstractMobFormPlugin mobFormPlugin, String key, String tip) {
        Label label = (Label) mobFormPlugin.getView().getControl(key);
        label.setText(tip);
    }

    public static void deleteSalaryPwd(AbstractMobFormPlugin mobFormPlugin) {
        SWCDataServiceHelper salaryPwdHelper = new SWCDataServiceHelper("hspp_salaryslippwd");
        String personId = (String) mobFormPlugin.getView().getFormShowParameter().getCustomParam("personid");
        // Deletes every password record matching that person.
        salaryPwdHelper.deleteByFilter(new QFilter[]{new QFilter("person", "=", personId)});
    }

    public static void setPageBtnEnableCache(String formid, Boolean btnEnable) {
        ISWCAppCache appCache = SWCAppCache.get(formid);
        appCache.put("btn_enable", btnEnable);
    }

    public static boolean isBtnEnable(String formid) {
        ISWCAppCache appCache = SWCAppCache.get(formid);
        // Reads the flag written by setPageBtnEnableCache for the same form id and unboxes it to a
        // primitive boolean.
        return appCache.get("btn_enable", Boolean.class);
    }
}
