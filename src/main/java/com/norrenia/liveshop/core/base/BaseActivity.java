/*
 * Gives every screen the same MVVM setup: onCreate styles the status bar, runs subclass hooks in a
 * fixed order, creates the data binding and the view model, and links the view model's UI-change
 * events to dialogs, navigation and finishing. The view model comes from initViewModel or, when
 * that returns null, from the subclass's second generic argument through the activity's
 * ViewModelProvider. The binding and viewModel fields are read by every later step, so they must
 * exist before the observers are registered.
 */
package com.norrenia.liveshop.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.norrenia.core.widget.floatingVIew.AudioFloatingView;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.core.bus.Messenger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM架构基类
 *
 * @param <V> 对应的Databinding类型。
 * @param <VM> 对应的ViewModel类型。
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    /**
     * Assigned in initViewDataBinding; it is null until onCreate reaches that step.
     */
    public V binding;
    /**
     * Either the instance from initViewModel or one created through ViewModelProviders; it is also
     * added as a lifecycle observer of this activity.
     */
    public VM viewModel;
    private int viewModelId;//viewModel的id
    /**
     * One loading dialog, reused while its tip text stays the same and replaced when the text
     * changes.
     */
    private QMUITipDialog dialog;
    /**
     * Compared with TextUtils.equals, which treats two nulls as equal, so repeated null texts also
     * reuse the dialog.
     */
    private CharSequence dialogTipText;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps run in this order because initData, initViewObservable and the event observers
        // all dereference viewModel, which exists only after initViewDataBinding; initParam runs
        // before any content view is set.
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);//沉浸式状态栏
        if(setStatusBarDarkMode()){
            //状态栏透明和深色模式
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }else {
            //状态栏透明和亮色模式
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        //初始化界面参数
        initParam();
        //初始化DataBinding与ViewModel
        initViewDataBinding(savedInstanceState);
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations tied to the view model: the Messenger entry and the RxBus
        // subscriptions added by registerRxBus at the end of onCreate.
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    //刷新布局
    public void refreshLayout() {
        if (viewModel != null) {
            // Setting the same view model again under viewModelId makes the layout evaluate its
            // bound expressions again.
            binding.setVariable(viewModelId, viewModel);
        }
    }

    //注册ViewModel与View的契约UI回调事件
    protected void registorUIChangeLiveDataCallBack() {
        //显示登录界面
        viewModel.getUC().getShowLoginViewEvent().observe(this, v -> showLoginView());
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, this::showDialog);
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialog());
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, params -> {
            // The event carries a map keyed by ParameterField constants; a missing BUNDLE entry
            // gives null, which startActivity(Class, Bundle) accepts.
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, params -> {
            // Reads FRAGMENT_CLASS rather than CLASS, because this class is hosted by
            // ContainerActivity instead of being launched itself.
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.FRAGMENT_CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startContainerActivity(clz, bundle);
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, v -> finish());
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // The content view is set first, since the view model is bound into this binding
        // afterwards.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Only the direct superclass is read: for a subclass declared as extends
            // BaseActivity<ActivityLiveRoomBinding, LiveRoomViewModel>, getActualTypeArguments()
            // returns those two types and index 1 picks LiveRoomViewModel; a direct superclass
            // without type arguments falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Going through ViewModelProviders scopes the instance to this activity, so a
            // recreated activity gets the same view model back.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        // Lets the view model receive this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
        //让ViewModel拥有View的生命周期感应
        viewModel.injectLifecycleProvider(this);
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    //设置状态栏是否是深色模式
    protected boolean setStatusBarDarkMode() {
        return false;
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转容器页面
     *
     * @param fragmentClass :Fragment 的类
     */
    public void startContainerActivity(Class<?> fragmentClass) {
        startContainerActivity(fragmentClass, null);
    }

    /**
     * 跳转容器页面
     *
     * @param fragmentClass :Fragment 的类
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(Class<?> fragmentClass, Bundle bundle) {
        // The fragment is passed by canonical name under the key "fragment"; because the bundle
        // extras are merged afterwards, a bundle entry with that key would replace the name.
        String fragmentName = fragmentClass.getCanonicalName();
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", fragmentName);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(@NonNull FragmentActivity activity, @NonNull Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 加载登录界面，子类可重写该方法
     */
    public void showLoginView() {
        LiveShopHelper.getInstance().showLoginView(this);
    }

    /**
     * 是否已登录
     */
    public boolean isLogin() {
        return LiveShopHelper.getInstance().isLogin();
    }

    /**
     * 显示加载dialog
     */
    public void showDialog(String dialogTipText) {
        // Example: calling showDialog("Loading") twice builds one dialog; the second call only
        // shows it again if it was dismissed in between.
        if(dialog != null && TextUtils.equals(this.dialogTipText,dialogTipText)){
            if(!dialog.isShowing()){
                dialog.show();
            }
            return;
        }

        // A dialog with another text is closed before its replacement is built.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(dialogTipText)
            .create();
        dialog.show();
        this.dialogTipText = dialogTipText;
    }

    /**
     * 关闭dialog
     */
    public void dismissDialog() {
        // The dialog object is kept after dismissing, so a later showDialog with the same text
        // reshows it instead of building a new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching here and detaching in onPause keep the floating view on the foreground
        // activity only.
        AudioFloatingView.get().attach(this);
        Log.d("TAG", "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioFloatingView.get().detach(this);
        Log.d("TAG", "onPause: ");
    }
}
