/*
 * Sets up the per-activity Dagger graph: it holds the AppCompatActivity given to its constructor
 * and publishes it as a binding, binds each presenter interface to the concrete presenter class
 * the graph builds, and creates adapters, layout managers, a CompositeDisposable, a scheduler
 * provider and a location client. Most methods return their parameter unchanged, so Dagger
 * constructs the concrete class with its own dependencies and any injection site that asks for the
 * interface type receives it. Methods that need the activity take it as a parameter, which Dagger
 * resolves through the getActivity binding. None of the methods carries a scope annotation, so
 * Dagger calls them again for every request and each injection site gets its own instance.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.mindorks.framework.mvp.gbui.calendar.CalendarMvpPresenter;
import com.mindorks.framework.mvp.gbui.calendar.CalendarMvpView;
import com.mindorks.framework.mvp.gbui.calendar.CalendarPresenter;
import com.mindorks.framework.mvp.login.LoginMvpPresenter;
import com.mindorks.framework.mvp.login.LoginMvpView;
import com.mindorks.framework.mvp.login.LoginPresenter;
import com.mindorks.framework.mvp.gbui.main.MainMvpPresenter;
import com.mindorks.framework.mvp.gbui.main.MainMvpView;
import com.mindorks.framework.mvp.gbui.main.MainPagerAdapter;
import com.mindorks.framework.mvp.gbui.main.MainPresenter;
import com.mindorks.framework.mvp.gbui.me.MePresenter;
import com.mindorks.framework.mvp.gbui.me.MeView;
import com.mindorks.framework.mvp.gbui.me.about.AboutMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.about.AboutMvpView;
import com.mindorks.framework.mvp.gbui.me.about.AboutPresenter;
import com.mindorks.framework.mvp.gbui.me.band.BandMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.BandMvpView;
import com.mindorks.framework.mvp.gbui.me.band.BandPresenter;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherMvpView;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzAdapter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddView;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindView;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.SportPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.SportView;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemotePresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeMvpView;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemePresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.ColorAdapter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditMvpView;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditPresenter;
import com.mindorks.framework.mvp.gbui.me.person.PersonMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.person.PersonMvpView;
import com.mindorks.framework.mvp.gbui.me.person.PersonPresenter;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenter;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenterImpl;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameView;
import com.mindorks.framework.mvp.gbui.me.person.password.PasswordMvpView;
import com.mindorks.framework.mvp.gbui.me.scan.DeviceAdapter;
import com.mindorks.framework.mvp.gbui.me.scan.ScanMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.scan.ScanMvpView;
import com.mindorks.framework.mvp.gbui.me.scan.ScanPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.SettingMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.SettingMvpView;
import com.mindorks.framework.mvp.gbui.me.setting.SettingPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackScreen;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpPresenter2;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpView2;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpView;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenterScreen;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdView;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataAdapter;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataView;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.SportRecordAdapter;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailFragment;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.SportDetailScreen;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackPresenter;
import com.mindorks.framework.mvp.gbui.me.test.TestModelMvpView;
import com.mindorks.framework.mvp.gbui.more.MoreAdapter;
import com.mindorks.framework.mvp.gbui.more.MoreMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.MoreMvpView;
import com.mindorks.framework.mvp.gbui.more.MorePresenter;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenter;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenterImpl;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackView;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportMvpView;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportPresenter;
import com.mindorks.framework.mvp.gbui.more.map.MapMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.map.MapMvpView;
import com.mindorks.framework.mvp.gbui.more.map.MapPresenter;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenter2;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenter;
import com.mindorks.framework.mvp.gbui.more.run.RunView;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter2;
import com.mindorks.framework.mvp.gbui.more.walk.WalkView;
import com.mindorks.framework.mvp.gbui.password.ResetMvpPresenter;
import com.mindorks.framework.mvp.gbui.password.ResetMvpView;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordMvpPresenter;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordPresenter;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordMvpView;
import com.mindorks.framework.mvp.gbui.password.ResetPresenter;
import com.mindorks.framework.mvp.gbui.register.RegisterMvpPresenter;
import com.mindorks.framework.mvp.gbui.register.RegisterMvpView;
import com.mindorks.framework.mvp.gbui.register.RegisterPresenter;
import com.mindorks.framework.mvp.gbui.splash.SplashMvpPresenter;
import com.mindorks.framework.mvp.gbui.splash.SplashMvpView;
import com.mindorks.framework.mvp.gbui.splash.SplashPresenter;
import com.mindorks.framework.mvp.gbui.state.StatePresenter;
import com.mindorks.framework.mvp.gbui.state.StatePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.StateView;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;
import com.mindorks.framework.mvp.gbui.state.blood.BloodMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.BloodMvpView;
import com.mindorks.framework.mvp.gbui.state.blood.BloodPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueView;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenter;
import com.mindorks.framework.mvp.gbui.state.heart.HeartMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.heart.HeartMvpView;
import com.mindorks.framework.mvp.gbui.state.heart.HeartPresenter;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenMvpView;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.record.RecordMvpView;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenter;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenterImpl;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepView2;
import com.mindorks.framework.mvp.gbui.state.step.StepMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.step.StepMvpView;
import com.mindorks.framework.mvp.gbui.state.step.StepScreen;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenterImpl;
import com.mindorks.framework.mvp.gbui.youke.YoukeView;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenter;
import com.mindorks.framework.mvp.scheduler.AppSchedulerProvider;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

/**
 * There is no no-argument constructor, so Dagger cannot create this module itself; the component
 * builder has to be handed an instance built with the current activity before the component can be
 * built.
 */
@Module
public class ActivityModule {

    /**
     * Set once by the constructor and read only by getActivity; every other method that needs the
     * activity receives it as a Dagger parameter, which shadows this field.
     */
    private AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the module's only AppCompatActivity binding, and the layout managers,
     * fragment-manager-based adapters and location client below all reach the activity through it.
     */
    @Provides
    AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Dagger keys a binding by its return type, including type arguments, so this method serves
     * requests for MoreMvpPresenter<MoreMvpView> by returning the MorePresenter the graph built;
     * the same return-the-parameter pattern repeats for the presenters below.
     */
    @Provides
    MoreMvpPresenter<MoreMvpView> provideMorePresenter(
            MorePresenter<MoreMvpView> presenter){
        return presenter;
    }


    /**
     * Because the type arguments are part of the key, an injection site must ask for exactly
     * CalendarMvpPresenter<CalendarMvpView>; the raw interface or a different view type would not
     * match this binding.
     */
    @Provides
    CalendarMvpPresenter<CalendarMvpView> provideCalendarPresenter(
            CalendarPresenter<CalendarMvpView> presenter){
        return presenter;
    }

    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * The adapter is built on the activity's support FragmentManager, not on a fragment's child
     * manager, so the fragments it manages are attached to the activity itself; each injection
     * gets a new adapter.
     */
    @Provides
    MainPagerAdapter provideMainPagerAdapter(AppCompatActivity activity) {
            return new MainPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    AboutMvpPresenter<AboutMvpView> provideAboutPresenter(AboutPresenter<AboutMvpView> presenter) {
        return presenter;
    }

    /**
     * Unscoped, so each class that injects a CompositeDisposable gets a separate container, and
     * disposing one leaves the subscriptions held in another untouched.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * The Me tab's presenter class is gbui.me.ScanPresenter, fully qualified because the scan
     * package's ScanPresenter is imported.
     */
    @Provides
    MePresenter<MeView> provideMePresenter(com.mindorks.framework.mvp.gbui.me.ScanPresenter<MeView> presenter) {
        return presenter;
    }

    /**
     * A new instance per request matters because a RecyclerView layout manager can be attached to
     * only one RecyclerView at a time; the single-argument constructor gives vertical orientation.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * Binds the SchedulerProvider interface to AppSchedulerProvider; Dagger matches only the
     * return type, so the method name has no effect on which injection sites receive it.
     */
    @Provides
    SchedulerProvider provideHelper() {
        return new AppSchedulerProvider();
    }

    /**
     * A span count of 2 in the default vertical orientation places two items per row, so for
     * example five items fill three rows with the last row half empty.
     */
    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        return new GridLayoutManager(activity, 2);
    }

    /**
     * Created with new rather than taken from the graph, so each injection site gets its own
     * MoreAdapter.
     */
    @Provides
    MoreAdapter provideMoreHelper() {
        return new MoreAdapter();
    }

    @Provides
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }

    /**
     * Matched by return type, this is the binding for ResetMvpPresenter<ResetMvpView>, backed by
     * ResetPresenter, whatever the method name says.
     */
    @Provides
    ResetMvpPresenter<ResetMvpView> provideChangePasswordPresenter(ResetPresenter<ResetMvpView> presenter) {
        return presenter;
    }

    /**
     * Likewise, this is the binding for ChangePasswordMvpPresenter<ChangePasswordMvpView>, backed
     * by ChangePasswordPresenter.
     */
    @Provides
    ChangePasswordMvpPresenter<ChangePasswordMvpView> provideResetPasswordPresenter(ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
        return presenter;
    }

    @Provides
    BandMvpPresenter<BandMvpView> provideBandPresenter(BandPresenter<BandMvpView> presenter) {
        return presenter;
    }

    /**
     * A new DeviceAdapter for each request, built without any graph dependencies.
     */
    @Provides
    DeviceAdapter provideScanHelper() {
        return new DeviceAdapter();
    }

    /**
     * The parameter is the ScanPresenter imported from the scan package, which is a different
     * class from the gbui.me.ScanPresenter bound to MePresenter above.
     */
    @Provides
    ScanMvpPresenter<ScanMvpView> provideScanPresenter(ScanPresenter<ScanMvpView> presenter) {
        return presenter;
    }

    /**
     * Each of the two sport adapters here is created fresh per request, with no constructor
     * arguments.
     */
    @Provides
    SportRecordAdapter provideAllSportHelper() {
        return new SportRecordAdapter();
    }

    @Provides
    SportDataAdapter provideSportHelper() {
        return new SportDataAdapter();
    }

    @Provides
    RemindMvpPresenter<RemindMvpView> provideRemindPresenter(RemindPresenter<RemindMvpView> presenter) {
        return presenter;
    }

    @Provides
    NzMvpPresenter<NzMvpView> provideNzPresenter(NzPresenter<NzMvpView> presenter) {
        return presenter;
    }

    /**
     * The NzAdapter returned here is what ProvideAlarmPresenterFactory hands out on every get()
     * call.
     */
    @Provides
    NzAdapter provideAlarmHelper() {
        return new NzAdapter();
    }

    @Provides
    SitMvpPresenter<SitMvpView> provideSitPresenter(SitPresenter<SitMvpView> presenter) {
        return presenter;
    }

    /**
     * The requested type is SportPresenter<SportView> and the concrete class Dagger supplies is
     * DisturbPresenter; binding direction follows the return and parameter types, not the names.
     */
    @Provides
    SportPresenter<SportView> provideDisturbPresenter(DisturbPresenter<SportView> presenter) {
        return presenter;
    }

    @Provides
    ThemeMvpPresenter<ThemeMvpView> provideThemePresenter(ThemePresenter<ThemeMvpView> presenter) {
        return presenter;
    }

    /**
     * ColorAdapter is instantiated directly, so the graph adds no dependencies to it.
     */
    @Provides
    ColorAdapter provideThemeEditHelper() {
        return new ColorAdapter();
    }

    @Provides
    EditMvpPresenter<EditMvpView> provideEditPresenter(EditPresenter<EditMvpView> presenter) {
        return presenter;
    }

    @Provides
    OtherMvpPresenter<OtherMvpView> provideOtherPresenter(OtherPresenter<OtherMvpView> presenter) {
        return presenter;
    }

    @Provides
    NzAddPresenter<NzAddView> provideNzAddPresenter(NzAddPresenterImpl<NzAddView> presenter) {
        return presenter;
    }

    /**
     * Fully qualified types from the test package; requests must use
     * TestModelMvpPresenter<TestModelMvpView> to match.
     */
    @Provides
    com.mindorks.framework.mvp.gbui.me.test.TestModelMvpPresenter<TestModelMvpView> provideTestPresenter(com.mindorks.framework.mvp.gbui.me.test.TestModelPresenter<TestModelMvpView> presenter) {
        return presenter;
    }

    /**
     * The parameter is named titlePresenter, but it is simply the StatePresenterImpl that is
     * returned as StatePresenter<StateView>.
     */
    @Provides
    StatePresenter<StateView> provideStatePresenter(StatePresenterImpl<StateView> titlePresenter) {
        return titlePresenter;
    }

    @Provides
    ThreeAdapter provideStateHelper() {
        return new ThreeAdapter();
    }

    /**
     * Here StepScreen<StepMvpView> is the requested type and StepMvpPresenter is the concrete
     * class Dagger constructs and passes in.
     */
    @Provides
    StepScreen<StepMvpView> provideStepPresenter(StepMvpPresenter<StepMvpView> presenter) {
        return presenter;
    }

    /**
     * The key uses SleepView2 as the view type, so a request parameterised with any other view
     * type does not resolve to this method.
     */
    @Provides
    SleepPresenter<SleepView2> provideSleepPresenter(SleepPresenterImpl<SleepView2> presenter) {
        return presenter;
    }

    @Provides
    BloodMeasureMvpPresenter<BloodMeasureMvpView> provideBloodMeasurePresenter(BloodMeasurePresenter<BloodMeasureMvpView> presenter) {
        return presenter;
    }

    @Provides
    BloodMvpPresenter<BloodMvpView> provideBloodPresenter(BloodPresenter<BloodMvpView> presenter) {
        return presenter;
    }

    @Provides
    HeartMeasurePresenter<HeartMeasureMvpView> provideHeartMeasurePresenter(HeartMeasurePresenterImpl<HeartMeasureMvpView> presenter) {
        return presenter;
    }

    @Provides
    HeartMvpPresenter<HeartMvpView> provideHeartPresenter(HeartPresenter<HeartMvpView> presenter) {
        return presenter;
    }

    @Provides
    FatiguePresenter<FatigueView> provideFatiguePresenter(FatiguePresenterImpl<FatigueView> presenter) {
        return presenter;
    }

    @Provides
    YoukePresenter<YoukeView> provideYoukePresenter(YoukePresenterImpl<YoukeView> presenter) {
        return presenter;
    }

    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * RunPresenter<RunView> is served by the RunPresenter2 instance the graph builds.
     */
    @Provides
    RunPresenter<RunView> provideRunPresenter(RunPresenter2<RunView> presenter) {
        return presenter;
    }

    /**
     * SportDetailScreen<DetailMvpView> is the requested type and DetailPresenter the concrete
     * class.
     */
    @Provides
    SportDetailScreen<DetailMvpView> provideDetailPresenter(DetailPresenter<DetailMvpView> presenter) {
        return presenter;
    }

    /**
     * The two feedback bindings can coexist because their keys differ in both the interface type
     * and the view type (FeedbackMvpView2 here, FeedbackMvpView in the next method).
     */
    @Provides
    FeedbackMvpPresenter2<FeedbackMvpView2> provideFeedbackPresenter(FeedbackPresenter<FeedbackMvpView2> presenter) {
        return presenter;
    }

    /**
     * The requested type is FeedbackPresenterScreen<FeedbackMvpView> and the concrete class passed
     * in is FeedbackMvpPresenter.
     */
    @Provides
    FeedbackPresenterScreen<FeedbackMvpView> provideFeedbackAltPresenter(FeedbackMvpPresenter<FeedbackMvpView> presenter) {
        return presenter;
    }

    /**
     * FeedbackScreen is built with new and no arguments, so it gets nothing from the graph.
     */
    @Provides
    FeedbackScreen provideFeedbackAdapter() {
        return new FeedbackScreen();
    }

    @Provides
    OxygenMeasureMvpPresenter<OxygenMeasureMvpView> provideOxygenMeasurePresenter(OxygenMeasurePresenter<OxygenMeasureMvpView> presenter) {
        return presenter;
    }

    @Provides
    OxygenMvpPresenter<OxygenMvpView> provideOxygenPresenter(OxygenPresenter<OxygenMvpView> presenter) {
        return presenter;
    }

    @Provides
    SettingMvpPresenter<SettingMvpView> provideSettingPresenter(SettingPresenter<SettingMvpView> presenter) {
        return presenter;
    }

    @Provides
    RemoteMvpPresenter<RemoteMvpView> provideRemotePresenter(RemotePresenter<RemoteMvpView> presenter) {
        return presenter;
    }

    @Provides
    PersonMvpPresenter<PersonMvpView> providePersonPresenter(PersonPresenter<PersonMvpView> presenter) {
        return presenter;
    }

    @Provides
    NickNamePresenter<NickNameView> provideNicknamePresenter(NickNamePresenterImpl<NickNameView> presenter) {
        return presenter;
    }

    @Provides
    TrackMvpPresenter<TrackMvpView> provideTrackPresenter(TrackPresenter<TrackMvpView> presenter) {
        return presenter;
    }

    @Provides
    SportDetailMvpPresenter<SportDetailMvpView> provideSportDetailPresenter(SportDetailPresenter<SportDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Password types are fully qualified; the requested type is PasswordScreen<PasswordMvpView>
     * and the injected class is PasswordMvpPresenter.
     */
    @Provides
    com.mindorks.framework.mvp.gbui.me.person.password.PasswordScreen<PasswordMvpView> providePasswordPresenter(com.mindorks.framework.mvp.gbui.me.person.password.PasswordMvpPresenter<PasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Like the main pager adapter, this object is built on the activity's support FragmentManager,
     * and a new one is created for each request.
     */
    @Provides
    SportDetailFragment provideSportDetailAdapter(AppCompatActivity activity) {
        return new SportDetailFragment(activity.getSupportFragmentManager());
    }

    @Provides
    SportDataPresenter<SportDataView> provideSportDataPresenter(SportDataPresenterImpl<SportDataView> presenter) {
        return presenter;
    }

    @Provides
    AllSportMvpPresenter<AllSportMvpView> provideAllSportPresenter(AllSportPresenter<AllSportMvpView> presenter) {
        return presenter;
    }

    /**
     * WalkPresenter<WalkView> is backed by the WalkPresenter2 instance built by the graph.
     */
    @Provides
    WalkPresenter<WalkView> provideWalkPresenter(WalkPresenter2<WalkView> presenter) {
        return presenter;
    }

    @Provides
    DoSportMvpPresenter<DoSportMvpView> provideDoSportPresenter(DoSportPresenter<DoSportMvpView> presenter) {
        return presenter;
    }

    @Provides
    AppRemindMvpPresenter<AppRemindView> provideAppRemindPresenter(AppRemindPresenter<AppRemindView> presenter) {
        return presenter;
    }

    @Provides
    ThirdPresenter<ThirdView> provideThirdPresenter(ThirdPresenterImpl<ThirdView> presenter) {
        return presenter;
    }

    /**
     * The client receives the application context, not the activity, so it holds no reference to
     * this activity through that argument; being unscoped, each injection site gets a separate
     * client.
     */
    @Provides
    AMapLocationClient provideLocationClient(AppCompatActivity activity) {
        return new AMapLocationClient(activity.getApplicationContext());
    }

    @Provides
    BikeTrackPresenter<BikeTrackView> provideBikePresenter(BikeTrackPresenterImpl<BikeTrackView> presenter) {
        return presenter;
    }

    @Provides
    MapMvpPresenter<MapMvpView> provideMapPresenter(MapPresenter<MapMvpView> presenter) {
        return presenter;
    }

    /**
     * Record types are fully qualified; RecordPresenterScreen<RecordMvpView> is the requested type
     * and RecordMvpPresenter the concrete class.
     */
    @Provides
    com.mindorks.framework.mvp.gbui.state.record.RecordPresenterScreen<RecordMvpView> provideRecordPresenter(com.mindorks.framework.mvp.gbui.state.record.RecordMvpPresenter<RecordMvpView> presenter) {
        return presenter;
    }

    /**
     * The RecordScreen is created with new and no arguments on every request.
     */
    @Provides
    com.mindorks.framework.mvp.gbui.state.record.RecordScreen provideRecordHelper() {
        return new com.mindorks.framework.mvp.gbui.state.record.RecordScreen();
    }


}
