/*
 * Checks and submits the user's bank card details, and looks up a bank's display name from a card
 * number. On bind it reads a bundled code-to-name table from assets on a background thread, then
 * stores the parsed map in bankNamesByCode on the main thread. loadBankName depends on that map
 * being ready. Adding and editing share checkData and the same form fields; they differ only in
 * endpoint and request code (0 for add, 1 for edit), which onSuccess and onError use to choose the
 * message.
 */
package com.tl.ggb.temp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.localEntity.BankNameEntity;
import com.tl.ggb.temp.view.BankInfoView;
import com.tl.ggb.ui.fragment.BankInfoFragment;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class BankInfoPre implements BasePresenter<BankInfoView>, ReqUtils.RequestCallBack {


    private BankInfoView mView;

    /**
     * Maps bank code to bank name. It stays null until readData completes.
     */
    private HashMap<String,String> bankNamesByCode;
    @Override
    public void onBind(BankInfoView view) {
        mView = view;
        // The view must be a BankInfoFragment, because its activity supplies the assets the table
        // is read from.
        readData(((BankInfoFragment) mView).getActivity());
    }

    @Override
    public void onDestory() {

    }

    public void setBankInfo(EditText holderName,EditText address,EditText bankOf,EditText cardNumber,String userId){
        if (checkData(holderName,address,bankOf,cardNumber)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserData.getInstance().getUserKey());
            map.put("bankOfDeposi",bankOf.getText().toString());
            map.put("bankOfAddress",address.getText().toString());
            map.put("bankName",holderName.getText().toString());
            map.put("cardNumber",cardNumber.getText().toString());
            ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/user/bankCard/set", HttpMethod.POST, 0, String.class, this);
        }
    }

    public void changeBankInfo(EditText holderName,EditText address,EditText bankOf,EditText cardNumber,String userId){
        if (checkData(holderName,address,bankOf,cardNumber)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserData.getInstance().getUserKey());
            map.put("bankOfDeposi",bankOf.getText().toString());
            map.put("bankOfAddress",address.getText().toString());
            map.put("bankName",holderName.getText().toString());
            map.put("cardNumber",cardNumber.getText().toString());
            ReqUtils.getInstance().sendReq(map,"http://api.shop.example/app/user/bankCard/edit",HttpMethod.POST,1,String.class,this);
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one. Its prompt always goes through
     * addBankInfoFail, even when called from changeBankInfo.
     */
    private boolean checkData(EditText holderName,EditText address,EditText bankOf,EditText cardNumber){
        if (StringUtils.isEmpty(holderName.getText().toString())){
            mView.addBankInfoFail("请输入开户人姓名");
            return false;
        }
        if (StringUtils.isEmpty(address.getText().toString())){
            mView.addBankInfoFail("请输入开户银行地址");
            return false;
        }
        if (StringUtils.isEmpty(bankOf.getText().toString())){
            mView.addBankInfoFail("请输入开户银行");
            return false;
        }
        if (StringUtils.isEmpty(cardNumber.getText().toString())){
            mView.addBankInfoFail("请银行卡号");
            return false;
        }
        return true;
    }

    public void loadBankName(String bankCard){
        HashMap<String,String > map = new HashMap<>();
        map.put("cardNo",bankCard);
        map.put("cardBinCheck","true");
        // Calls an external card-lookup service directly rather than through ReqUtils, so the
        // response never reaches onSuccess or onError.
        OkGo.<String>get("http://ccdcapi.alipay.com/validateAndCacheCardInfo.json").params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String info = response.body().toString();
                BankNameEntity entity = JSON.parseObject(info,BankNameEntity.class);
                // If the table has not finished loading, the response is dropped and the view gets
                // no callback. A validated card whose bank code is not in the table yields a null
                // name.
                if (bankNamesByCode!=null) {
                    if(entity.isValidated()){
                        mView.loadBankName(bankNamesByCode.get(entity.getBank()));
                    }else {
                        mView.loadBankNameFail("识别失败");
                    }
                }
            }
        });


    }


    @SuppressLint("CheckResult")
    public void readData(Activity context) {
        // getJson runs on the IO scheduler and the assignment runs on the main thread, so
        // bankNamesByCode is only written from the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(getJson("bank.txt", context));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                bankNamesByCode = getParam(s);

            }
        });
    }

    /**
     * 解析数据
     */
    public static HashMap<String ,String> getParam(String s) {
        //截取到有效数据
        String data = s.substring(1, s.length() - 1);

        //以逗号分隔
        String[] split = data.split(",");

        //将切割出来的数据创建一个map作为返回值
        HashMap<String, String> map = new HashMap<>();

        //遍历循环得到每个对象
        for (int i = 0; i < split.length; i++) {
            // Expects a flat object of quoted strings. The outer characters are dropped, the text
            // is split into pairs on commas, each pair is split on its colon, and the quotes are
            // stripped. For {"a":"b","c":"d"} the pairs are "a":"b" and "c":"d", giving entries a
            // to b and c to d. A key or value containing a comma or colon would be split apart.
            String[] split1 = split[i].split(":");
            //遍历循环得到每对数据
            for (int j = 0; j < split1.length; j += 2) {

                // substring(1, length - 1) removes one character from each end, on the assumption
                // that every token is wrapped in quotes. A later duplicate key overwrites the
                // earlier one.
                String key = split1[j].substring(1, split1[j].length() - 1);
                String value = split1[j + 1].substring(1, split1[j + 1].length() - 1);
                map.put(key, value);
            }
        }
        return map;
    }
   public static String getJson(String fileName,Context context){
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader br = null;
       try {
           // Lines are appended without separators, so the whole file comes back as one line. On a
           // read error, whatever was read so far is returned.
           br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
           String line;
           while ((line = br.readLine()) != null) {
               stringBuilder.append(line);
           }
       } catch (IOException e) {
           e.printStackTrace();
       }finally {
           if (br!=null){
               try {
                   br.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
       }
        return stringBuilder.toString();

   }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Both codes report through addBankInfoSuccess; only the message text tells adding apart
        // from editing.
        switch (requestCode){
            case 0:
                mView.addBankInfoSuccess("添加成功");
                break;
            case 1:
                mView.addBankInfoSuccess("修改成功");
                break;
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        // Add failures go to addBankInfoFail and edit failures to changeBankInfoFail. Code 2 is
        // only logged.
        switch (requestCode){
            case 0:
                mView.addBankInfoFail(message);
                break;
            case 1:
                mView.changeBankInfoFail(message);
                break;
            case 2:
                LogUtils.e(message);
                break;
        }
    }
}
