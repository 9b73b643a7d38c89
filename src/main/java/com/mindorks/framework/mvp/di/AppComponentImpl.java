/*
 * Builds the app's dependency graph and hands it to screens through one inject method per
 * activity, fragment or dialog. A Builder must be given an ActivityModule and an AppComponent
 * before build. The constructor then runs three initialization methods in a fixed order, because
 * later steps read providers that earlier steps assign. Almost every screen uses the same chain: a
 * presenter members injector fed the DzManagerHelper, a factory that builds the concrete presenter
 * from the DataManager, SchedulerProvider and CompositeDisposable providers, a module method that
 * exposes it as an interface, and a members injector for the screen. Most interface providers are
 * cached with DoubleCheck for the life of the component, while adapters, layout managers and a few
 * presenters are not.
 */
package com.mindorks.framework.mvp.di;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.di.module.ActivityFactory;
import com.mindorks.framework.mvp.di.module.ActivityModule;
import com.mindorks.framework.mvp.di.module.AboutFactory;
import com.mindorks.framework.mvp.di.module.AllSportFactory;
import com.mindorks.framework.mvp.di.module.AllSportPresenterFactory;
import com.mindorks.framework.mvp.di.module.BandFactory;
import com.mindorks.framework.mvp.di.module.BandOtherFactory;
import com.mindorks.framework.mvp.di.module.BandRemoteFactory;
import com.mindorks.framework.mvp.di.module.BikePresenterProvider;
import com.mindorks.framework.mvp.di.module.BloodFactory;
import com.mindorks.framework.mvp.di.module.BloodMeasureFactory;
import com.mindorks.framework.mvp.di.module.CalendarFactory;
import com.mindorks.framework.mvp.di.module.CompositeDisposableProvider;
import com.mindorks.framework.mvp.di.module.DisturbFactory;
import com.mindorks.framework.mvp.di.module.DosportFactory;
import com.mindorks.framework.mvp.di.module.FatigueFactory;
import com.mindorks.framework.mvp.di.module.FeedbackFactory;
import com.mindorks.framework.mvp.di.module.FeedbackPresenterProvider;
import com.mindorks.framework.mvp.di.module.FeedbackProvider;
import com.mindorks.framework.mvp.di.module.GridLayoutManagerProvider;
import com.mindorks.framework.mvp.di.module.HeartFactory;
import com.mindorks.framework.mvp.di.module.HeartMeasureFactory;
import com.mindorks.framework.mvp.di.module.LinearLayoutManagerProvider;
import com.mindorks.framework.mvp.di.module.LocationClientFactory;
import com.mindorks.framework.mvp.di.module.LoginPresenterProvider;
import com.mindorks.framework.mvp.di.module.MainPresenterFactory;
import com.mindorks.framework.mvp.di.module.MainProvider;
import com.mindorks.framework.mvp.di.module.MapPresenterProvider;
import com.mindorks.framework.mvp.di.module.MeFactory;
import com.mindorks.framework.mvp.di.module.MoreProvider;
import com.mindorks.framework.mvp.di.module.MvpCoreFactory;
import com.mindorks.framework.mvp.di.module.OxygenFactory;
import com.mindorks.framework.mvp.di.module.OxygenMeasureFactory;
import com.mindorks.framework.mvp.di.module.PasswordFactory;
import com.mindorks.framework.mvp.di.module.PasswordInputPresenterProvider;
import com.mindorks.framework.mvp.di.module.PasswordPresenterProvider;
import com.mindorks.framework.mvp.di.module.PersonFactory;
import com.mindorks.framework.mvp.di.module.ProvideAlarmPresenterFactory;
import com.mindorks.framework.mvp.di.module.ProvideMorePresenterFactory;
import com.mindorks.framework.mvp.di.module.ProvideNicknamePresenterFactory;
import com.mindorks.framework.mvp.di.module.RecordPresenterProvider;
import com.mindorks.framework.mvp.di.module.RecordProvider;
import com.mindorks.framework.mvp.di.module.RegisterPresenterFactory;
import com.mindorks.framework.mvp.di.module.RemindAlarmAddFactory;
import com.mindorks.framework.mvp.di.module.RemindAlarmFactory;
import com.mindorks.framework.mvp.di.module.RemindAppPresenterFactory;
import com.mindorks.framework.mvp.di.module.RemindFactory;
import com.mindorks.framework.mvp.di.module.RunFactory;
import com.mindorks.framework.mvp.di.module.ScanFactory;
import com.mindorks.framework.mvp.di.module.ScanProvider;
import com.mindorks.framework.mvp.di.module.SettingFactory;
import com.mindorks.framework.mvp.di.module.SitRemindPresenterProvider;
import com.mindorks.framework.mvp.di.module.SleepFactory;
import com.mindorks.framework.mvp.di.module.SplashFactory;
import com.mindorks.framework.mvp.di.module.SportDetailFactory;
import com.mindorks.framework.mvp.di.module.SportDetailFragmentProvider;
import com.mindorks.framework.mvp.di.module.SportDetailPresenterProvider;
import com.mindorks.framework.mvp.di.module.SportFactory;
import com.mindorks.framework.mvp.di.module.SportFactory2;
import com.mindorks.framework.mvp.di.module.StateFactory;
import com.mindorks.framework.mvp.di.module.StatePresenterFactory;
import com.mindorks.framework.mvp.di.module.StepPresenterProvider;
import com.mindorks.framework.mvp.di.module.TestDataFactory;
import com.mindorks.framework.mvp.di.module.ThemeEditPresenterFactory;
import com.mindorks.framework.mvp.di.module.ThemeEditProvider;
import com.mindorks.framework.mvp.di.module.ThemePresenterFactory;
import com.mindorks.framework.mvp.di.module.ThirdPartyDataFactory;
import com.mindorks.framework.mvp.di.module.TrackFactory;
import com.mindorks.framework.mvp.di.module.WalkFactory;
import com.mindorks.framework.mvp.di.module.YoukePresenterFactory;
import com.mindorks.framework.mvp.gbui.calendar.CalendarActivity;
import com.mindorks.framework.mvp.gbui.calendar.CalendarActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.calendar.CalendarMvpPresenter;
import com.mindorks.framework.mvp.gbui.calendar.CalendarMvpView;
import com.mindorks.framework.mvp.gbui.calendar.CalendarPresenter;
import com.mindorks.framework.mvp.gbui.calendar.CalendarPresenter_Factory;
import com.mindorks.framework.mvp.gbui.calendar.CalendarPresenter_MembersInjector;
import com.mindorks.framework.mvp.login.LoginActivity;
import com.mindorks.framework.mvp.login.LoginActivity_MembersInjector;
import com.mindorks.framework.mvp.login.LoginMvpPresenter;
import com.mindorks.framework.mvp.login.LoginMvpView;
import com.mindorks.framework.mvp.login.LoginPresenter;
import com.mindorks.framework.mvp.login.LoginPresenter_Factory;
import com.mindorks.framework.mvp.login.LoginPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.main.MainActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.main.MainMvpPresenter;
import com.mindorks.framework.mvp.gbui.main.MainMvpView;
import com.mindorks.framework.mvp.gbui.main.MainPagerAdapter;
import com.mindorks.framework.mvp.gbui.main.MainPresenter;
import com.mindorks.framework.mvp.gbui.main.MainPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.main.MainPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.MeFragment;
import com.mindorks.framework.mvp.gbui.me.MeFragmentMembersInjector;
import com.mindorks.framework.mvp.gbui.me.MePresenter;
import com.mindorks.framework.mvp.gbui.me.ScanPresenterFactory;
import com.mindorks.framework.mvp.gbui.me.ScanPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.me.MeView;
import com.mindorks.framework.mvp.gbui.me.about.AboutActivity;
import com.mindorks.framework.mvp.gbui.me.about.AboutActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.about.AboutMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.about.AboutMvpView;
import com.mindorks.framework.mvp.gbui.me.about.AboutPresenter;
import com.mindorks.framework.mvp.gbui.me.about.AboutPresenterFactory;
import com.mindorks.framework.mvp.gbui.me.about.AboutPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.BandActivity;
import com.mindorks.framework.mvp.gbui.me.band.BandActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.BandMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.BandMvpView;
import com.mindorks.framework.mvp.gbui.me.band.BandPresenter;
import com.mindorks.framework.mvp.gbui.me.band.BandPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.BandPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherActivity;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherMvpView;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherPresenter;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherPresenterFactory;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzAdapter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenterImpl_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenterImpl_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddView;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindView;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.SportPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.SportView;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteActivity;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemotePresenter;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemotePresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemotePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeActivity;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeMvpView;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemePresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemePresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.ColorAdapter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditActivity;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditMvpView;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.person.PersonActivity;
import com.mindorks.framework.mvp.gbui.me.person.PersonActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.person.PersonMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.person.PersonMvpView;
import com.mindorks.framework.mvp.gbui.me.person.PersonPresenter;
import com.mindorks.framework.mvp.gbui.me.person.PersonPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.person.PersonPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameActivity;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameActivityInjector;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenter;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameView;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenterImpl;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordActivity;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordActivityInjector;
import com.mindorks.framework.mvp.gbui.me.person.password.PasswordMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.person.password.PasswordMvpView;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.person.password.PasswordScreen;
import com.mindorks.framework.mvp.gbui.me.scan.DeviceAdapter;
import com.mindorks.framework.mvp.gbui.me.scan.ScanActivity;
import com.mindorks.framework.mvp.gbui.me.scan.ScanActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.scan.ScanMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.scan.ScanMvpView;
import com.mindorks.framework.mvp.gbui.me.scan.ScanPresenter;
import com.mindorks.framework.mvp.gbui.me.scan.ScanPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.scan.ScanPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.SettingActivity;
import com.mindorks.framework.mvp.gbui.me.setting.SettingActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.SettingMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.SettingMvpView;
import com.mindorks.framework.mvp.gbui.me.setting.SettingPresenterFactory;
import com.mindorks.framework.mvp.gbui.me.setting.SettingPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.SettingPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackActivity;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpPresenter2;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.HistoryPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.HistoryPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpView;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenterScreen;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackScreen;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpView2;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.HistoryActivity;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.HistoryActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdActivity;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdView;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataActivity;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataAdapter;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.sport.BasePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataView;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportActivity;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.SportRecordAdapter;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailActivity;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailFragment;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailFragment;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailFragment_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.SportDetailScreen;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackFragment;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackFragment_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.test.TestModelActivity;
import com.mindorks.framework.mvp.gbui.me.test.TestModelActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.me.test.TestModelMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.test.TestModelMvpView;
import com.mindorks.framework.mvp.gbui.me.test.TestModelPresenter;
import com.mindorks.framework.mvp.gbui.me.test.TestModelPresenter_Factory;
import com.mindorks.framework.mvp.gbui.me.test.TestModelPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.MoreAdapter;
import com.mindorks.framework.mvp.gbui.more.MoreDialog;
import com.mindorks.framework.mvp.gbui.more.MoreDialog_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.MoreMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.MoreMvpView;
import com.mindorks.framework.mvp.gbui.more.MorePresenter;
import com.mindorks.framework.mvp.gbui.more.MorePresenter_Factory;
import com.mindorks.framework.mvp.gbui.more.MorePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.bike.BikeActivity;
import com.mindorks.framework.mvp.gbui.more.bike.BikeActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenter;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenterImpl;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenter_Factory;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackView;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportActivity;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportMvpView;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportPresenter;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportPresenter_Factory;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.map.MapActivity;
import com.mindorks.framework.mvp.gbui.more.map.MapActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.map.MapMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.map.MapMvpView;
import com.mindorks.framework.mvp.gbui.more.map.MapPresenter;
import com.mindorks.framework.mvp.gbui.more.map.MapPresenter_Factory;
import com.mindorks.framework.mvp.gbui.more.map.MapPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.run.RunActivity;
import com.mindorks.framework.mvp.gbui.more.run.RunActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenter;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenter2;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenterFactory;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.more.run.RunView;
import com.mindorks.framework.mvp.gbui.more.walk.WalkActivity;
import com.mindorks.framework.mvp.gbui.more.walk.WalkActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter2;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter_Factory;
import com.mindorks.framework.mvp.gbui.more.walk.WalkView;
import com.mindorks.framework.mvp.gbui.password.PasswordPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.password.ChangeActivity;
import com.mindorks.framework.mvp.gbui.password.ChangeActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordMvpPresenter;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordMvpView;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordPresenter;
import com.mindorks.framework.mvp.gbui.password.ResetActivity;
import com.mindorks.framework.mvp.gbui.password.ResetActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.password.ResetMvpPresenter;
import com.mindorks.framework.mvp.gbui.password.ResetMvpView;
import com.mindorks.framework.mvp.gbui.password.ResetPresenter;
import com.mindorks.framework.mvp.gbui.password.ResetPresenterFactory;
import com.mindorks.framework.mvp.gbui.password.ResetPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.register.RegisterActivity;
import com.mindorks.framework.mvp.gbui.register.RegisterActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.register.RegisterMvpPresenter;
import com.mindorks.framework.mvp.gbui.register.RegisterMvpView;
import com.mindorks.framework.mvp.gbui.register.RegisterPresenter;
import com.mindorks.framework.mvp.gbui.register.RegisterPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.gbui.splash.SplashActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.splash.SplashMvpPresenter;
import com.mindorks.framework.mvp.gbui.splash.SplashMvpView;
import com.mindorks.framework.mvp.gbui.splash.SplashPresenter;
import com.mindorks.framework.mvp.gbui.splash.SplashPresenterFactory;
import com.mindorks.framework.mvp.gbui.splash.SplashPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gbui.state.StateFragment_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.StatePresenter;
import com.mindorks.framework.mvp.gbui.state.StatePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.StatePresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.StatePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.StateView;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;
import com.mindorks.framework.mvp.gbui.state.blood.BloodActivity;
import com.mindorks.framework.mvp.gbui.state.blood.BloodActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.state.blood.BloodMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.BloodMvpView;
import com.mindorks.framework.mvp.gbui.state.blood.BloodPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.BloodPresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.blood.BloodPresenterMembersInjector;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasurePresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasurePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueActivity;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenter;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueView;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.heart.HeartActivity;
import com.mindorks.framework.mvp.gbui.state.heart.HeartActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.heart.HeartMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.heart.HeartMvpView;
import com.mindorks.framework.mvp.gbui.state.heart.HeartPresenter;
import com.mindorks.framework.mvp.gbui.state.heart.HeartPresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.heart.HeartPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenMvpView;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenPresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasurePresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasurePresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.record.RecordMvpView;
import com.mindorks.framework.mvp.gbui.state.record.RecordMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.record.RecordPresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.record.RecordPresenterScreen;
import com.mindorks.framework.mvp.gbui.state.record.RecordPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.record.RecordScreen;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepActivity;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenter;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenterImpl;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenterImpl_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepView2;
import com.mindorks.framework.mvp.gbui.state.step.StepActivity;
import com.mindorks.framework.mvp.gbui.state.step.StepActivityMembersInjector;
import com.mindorks.framework.mvp.gbui.state.step.StepMvpView;
import com.mindorks.framework.mvp.gbui.state.step.StepMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.step.StepPresenter_Factory;
import com.mindorks.framework.mvp.gbui.state.step.StepPresenter_MembersInjector;
import com.mindorks.framework.mvp.gbui.state.step.StepScreen;
import com.mindorks.framework.mvp.gbui.youke.YoukeBindActivity;
import com.mindorks.framework.mvp.gbui.youke.YoukeBindActivity_MembersInjector;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenter;
import com.mindorks.framework.mvp.gbui.youke.YoukeView;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenterImpl;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenterMembersInjector;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Implements ActivityInjector by holding one MembersInjector per injectable screen plus the
 * Providers those injectors read from. Every field is assigned exactly once, inside the three
 * initialization methods the constructor calls, and none is reassigned afterward.
 */
public final class AppComponentImpl implements ActivityInjector {
  /**
   * Fields come in groups, one per screen: the presenter's members injector, the factory for the
   * concrete presenter, the provider of the interface the screen asks for, and the screen's own
   * members injector. In this Walk group WalkPresenter2 is the concrete type that gets built and
   * WalkPresenter is the interface WalkActivity receives.
   */
  private MembersInjector<WalkPresenter2<WalkView>> walkPresenterInjector;

  /**
   * Uncached factory for the concrete walk presenter; the only code that reads it is WalkFactory,
   * through walkPresenterProvider.
   */
  private Provider<WalkPresenter2<WalkView>> walkPresenterImplProvider;

  /**
   * Wrapped in DoubleCheck, so every WalkActivity injected from one component instance receives
   * the same presenter object.
   */
  private Provider<WalkPresenter<WalkView>> walkPresenterProvider;

  private MembersInjector<WalkActivity> walkActivityInjector;

  /**
   * The Bike group pairs the concrete BikeTrackPresenterImpl with the BikeTrackPresenter interface
   * that BikeActivity receives.
   */
  private MembersInjector<BikeTrackPresenterImpl<BikeTrackView>> bikePresenterInjector;

  private Provider<BikeTrackPresenterImpl<BikeTrackView>> bikePresenterImplProvider;

  private Provider<BikeTrackPresenter<BikeTrackView>> bikePresenterProvider;

  private MembersInjector<BikeActivity> bikeActivityInjector;

  /**
   * From Login onward, most groups pair a concrete XPresenter with an XMvpPresenter interface. The
   * groups whose concrete class ends in Impl or 2 are the exceptions, and their interface drops
   * the suffix.
   */
  private MembersInjector<LoginPresenter<LoginMvpView>> loginPresenterInjector;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterImplProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityInjector;

  private MembersInjector<RegisterPresenter<RegisterMvpView>> registerPresenterInjector;

  private Provider<RegisterPresenter<RegisterMvpView>> registerPresenterImplProvider;

  private Provider<RegisterMvpPresenter<RegisterMvpView>> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityInjector;

  private MembersInjector<ResetPresenter<ResetMvpView>> resetPresenterInjector;

  private Provider<ResetPresenter<ResetMvpView>> resetPresenterImplProvider;

  private Provider<ResetMvpPresenter<ResetMvpView>> resetMvpPresenterProvider;

  private MembersInjector<ResetActivity> resetActivityInjector;

  /**
   * Belongs to ChangeActivity in the gbui.password package. It is separate from the
   * passwordPresenter group further down, which serves ChangePasswordActivity.
   */
  private MembersInjector<ChangePasswordPresenter<ChangePasswordMvpView>> changePresenterInjector;

  private Provider<ChangePasswordPresenter<ChangePasswordMvpView>> changePresenterImplProvider;

  private Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> changePresenterProvider;

  private MembersInjector<ChangeActivity> changeActivityInjector;

  private MembersInjector<MainPresenter<MainMvpView>> mainPresenterInjector;

  private Provider<MainPresenter<MainMvpView>> mainPresenterImplProvider;

  private Provider<MainMvpPresenter<MainMvpView>> mainMvpPresenterProvider;

  /**
   * Built from appCompatActivityProvider and not cached, so each MainActivity injection asks
   * MainProvider for a pager adapter.
   */
  private Provider<MainPagerAdapter> mainPagerAdapterProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<StepMvpPresenter<StepMvpView>> stepPresenterInjector;

  /**
   * The Step group swaps the usual naming: StepMvpPresenter is the concrete presenter here, and
   * StepScreen is the interface StepActivity receives.
   */
  private Provider<StepMvpPresenter<StepMvpView>> stepPresenterImplProvider;

  private Provider<StepScreen<StepMvpView>> stepMvpPresenterProvider;

  private MembersInjector<StepActivity> stepActivityInjector;

  private MembersInjector<HeartPresenter<HeartMvpView>> heartPresenterInjector;

  private Provider<HeartPresenter<HeartMvpView>> heartPresenterImplProvider;

  private Provider<HeartMvpPresenter<HeartMvpView>> heartMvpPresenterProvider;

  private MembersInjector<HeartActivity> heartActivityInjector;

  private MembersInjector<BloodPresenter<BloodMvpView>> bloodPresenterInjector;

  private Provider<BloodPresenter<BloodMvpView>> bloodPresenterImplProvider;

  private Provider<BloodMvpPresenter<BloodMvpView>> bloodMvpPresenterProvider;

  private MembersInjector<BloodActivity> bloodActivityInjector;

  private MembersInjector<OxygenPresenter<OxygenMvpView>> oxygenPresenterInjector;

  private Provider<OxygenPresenter<OxygenMvpView>> oxygenPresenterImplProvider;

  private Provider<OxygenMvpPresenter<OxygenMvpView>> oxygenMvpPresenterProvider;

  private MembersInjector<OxygenActivity> oxygenActivityInjector;

  /**
   * Fatigue, Sleep, SportData, NickName, NzAdd, HeartMeasure, Third, State and Youke all name the
   * concrete class with Impl and the interface without it. Walk, Run and Bike follow the same rule
   * using a 2 or Impl suffix.
   */
  private MembersInjector<FatiguePresenterImpl<FatigueView>> fatiguePresenterInjector;

  private Provider<FatiguePresenterImpl<FatigueView>> fatiguePresenterImplProvider;

  private Provider<FatiguePresenter<FatigueView>> fatigueMvpPresenterProvider;

  private MembersInjector<FatigueActivity> fatigueActivityInjector;

  private MembersInjector<SleepPresenterImpl<SleepView2>> sleepPresenterInjector;

  private Provider<SleepPresenterImpl<SleepView2>> sleepPresenterImplProvider;

  private Provider<SleepPresenter<SleepView2>> sleepMvpPresenterProvider;

  private MembersInjector<SleepActivity> sleepActivityInjector;

  private MembersInjector<PersonPresenter<PersonMvpView>> personPresenterInjector;

  private Provider<PersonPresenter<PersonMvpView>> personPresenterImplProvider;

  private Provider<PersonMvpPresenter<PersonMvpView>> personMvpPresenterProvider;

  private MembersInjector<PersonActivity> personActivityInjector;

  private MembersInjector<SportDataPresenterImpl<SportDataView>> sportDataPresenterInjector;

  private Provider<SportDataPresenterImpl<SportDataView>> sportDataPresenterImplProvider;

  private Provider<SportDataPresenter<SportDataView>> sportDataMvpPresenterProvider;

  /**
   * Grid layout manager built from appCompatActivityProvider. SportDataActivity is its only
   * consumer, and it is not cached.
   */
  private Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Adapter for SportDataActivity, created by SportFactory2 from the module alone and not cached.
   */
  private Provider<SportDataAdapter> sportDataAdapterProvider;

  private MembersInjector<SportDataActivity> sportDataActivityInjector;

  private MembersInjector<SettingPresenter<SettingMvpView>> settingPresenterInjector;

  private Provider<SettingPresenter<SettingMvpView>> settingPresenterImplProvider;

  private Provider<SettingMvpPresenter<SettingMvpView>> settingMvpPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityInjector;

  private MembersInjector<AboutPresenter<AboutMvpView>> aboutPresenterInjector;

  private Provider<AboutPresenter<AboutMvpView>> aboutPresenterImplProvider;

  private Provider<AboutMvpPresenter<AboutMvpView>> aboutMvpPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  private MembersInjector<BandPresenter<BandMvpView>> bandPresenterInjector;

  private Provider<BandPresenter<BandMvpView>> bandPresenterImplProvider;

  private Provider<BandMvpPresenter<BandMvpView>> bandMvpPresenterProvider;

  private MembersInjector<BandActivity> bandActivityInjector;

  private MembersInjector<CalendarPresenter<CalendarMvpView>> calendarPresenterInjector;

  private Provider<CalendarPresenter<CalendarMvpView>> calendarPresenterImplProvider;

  private Provider<CalendarMvpPresenter<CalendarMvpView>> calendarMvpPresenterProvider;

  private MembersInjector<CalendarActivity> calendarActivityInjector;

  /**
   * Concrete presenter injector for the Record group. In this group the concrete type is
   * RecordMvpPresenter and the interface is RecordPresenterScreen.
   */
  private MembersInjector<RecordMvpPresenter<RecordMvpView>> recordPresenterInjector;

  private Provider<RecordMvpPresenter<RecordMvpView>> recordMvpPresenterProvider;

  private Provider<RecordPresenterScreen<RecordMvpView>> recordPresenterProvider;

  /**
   * Dependency-free RecordScreen taken straight from the module. It is not cached and goes only to
   * RecordActivity.
   */
  private Provider<RecordScreen> recordProvider;

  private MembersInjector<RecordActivity> recordActivityInjector;

  private MembersInjector<ThemePresenter<ThemeMvpView>> themePresenterInjector;

  private Provider<ThemePresenter<ThemeMvpView>> themePresenterImplProvider;

  private Provider<ThemeMvpPresenter<ThemeMvpView>> themeMvpPresenterProvider;

  private MembersInjector<ThemeActivity> themeActivityInjector;

  private MembersInjector<RemindPresenter<RemindMvpView>> remindPresenterInjector;

  private Provider<RemindPresenter<RemindMvpView>> remindPresenterImplProvider;

  private Provider<RemindMvpPresenter<RemindMvpView>> remindMvpPresenterProvider;

  private MembersInjector<RemindActivity> remindActivityInjector;

  private MembersInjector<OtherPresenter<OtherMvpView>> otherPresenterInjector;

  private Provider<OtherPresenter<OtherMvpView>> otherPresenterImplProvider;

  private Provider<OtherMvpPresenter<OtherMvpView>> otherMvpPresenterProvider;

  private MembersInjector<OtherActivity> otherActivityInjector;

  private MembersInjector<EditPresenter<EditMvpView>> editPresenterInjector;

  private Provider<EditPresenter<EditMvpView>> editPresenterImplProvider;

  private Provider<EditMvpPresenter<EditMvpView>> editMvpPresenterProvider;

  /**
   * Color adapter for the theme edit screen, taken from ThemeEditProvider and not cached.
   */
  private Provider<ColorAdapter> colorAdapterProvider;

  private MembersInjector<EditActivity> editActivityInjector;

  private MembersInjector<NzPresenter<NzMvpView>> nzPresenterInjector;

  private Provider<NzPresenter<NzMvpView>> nzPresenterImplProvider;

  private Provider<NzMvpPresenter<NzMvpView>> nzMvpPresenterProvider;

  /**
   * Holds an NzAdapter, produced by ProvideAlarmPresenterFactory from the module with no other
   * input, and not cached.
   */
  private Provider<NzAdapter> nzAdapterProvider;

  private MembersInjector<NzActivity> nzActivityInjector;

  private MembersInjector<SitPresenter<SitMvpView>> sitPresenterInjector;

  private Provider<SitPresenter<SitMvpView>> sitPresenterImplProvider;

  private Provider<SitMvpPresenter<SitMvpView>> sitMvpPresenterProvider;

  private MembersInjector<SitActivity> sitActivityInjector;

  private MembersInjector<AppRemindPresenter<AppRemindView>> appRemindPresenterInjector;

  private Provider<AppRemindPresenter<AppRemindView>> appRemindPresenterImplProvider;

  private Provider<AppRemindMvpPresenter<AppRemindView>> appRemindMvpPresenterProvider;

  private MembersInjector<AppRemindActivity> appRemindActivityInjector;

  /**
   * The Disturb group uses SportPresenter and SportView from the disturb package as its interface
   * and view types. These are not the sport package's presenters.
   */
  private MembersInjector<DisturbPresenter<SportView>> disturbPresenterInjector;

  private Provider<DisturbPresenter<SportView>> disturbPresenterImplProvider;

  private Provider<SportPresenter<SportView>> disturbMvpPresenterProvider;

  private MembersInjector<DisturbActivity> disturbActivityInjector;

  private MembersInjector<FeedbackPresenter<FeedbackMvpView2>> feedbackPresenterInjector;

  private Provider<FeedbackPresenter<FeedbackMvpView2>> feedbackPresenterImplProvider;

  /**
   * Holds FeedbackMvpPresenter2, the interface FeedbackActivity receives. It is unrelated to
   * feedbackMvpPresenterInjector and feedbackMvpPresenterImplProvider, which belong to the History
   * group.
   */
  private Provider<FeedbackMvpPresenter2<FeedbackMvpView2>> feedbackMvpPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private MembersInjector<HeartMeasurePresenterImpl<HeartMeasureMvpView>> heartMeasurePresenterInjector;

  private Provider<HeartMeasurePresenterImpl<HeartMeasureMvpView>> heartMeasurePresenterImplProvider;

  private Provider<HeartMeasurePresenter<HeartMeasureMvpView>> heartMeasureMvpPresenterProvider;

  /**
   * One adapter provider shared by the heart, blood and oxygen measure activities. Nothing here
   * caches it, so each of those injections asks StateFactory again.
   */
  private Provider<ThreeAdapter> threeAdapterProvider;

  private MembersInjector<HeartMeasureActivity> heartMeasureActivityInjector;

  private MembersInjector<BloodMeasurePresenter<BloodMeasureMvpView>> bloodMeasurePresenterInjector;

  private Provider<BloodMeasurePresenter<BloodMeasureMvpView>> bloodMeasurePresenterImplProvider;

  private Provider<BloodMeasureMvpPresenter<BloodMeasureMvpView>> bloodMeasureMvpPresenterProvider;

  private MembersInjector<BloodMeasureActivity> bloodMeasureActivityInjector;

  private MembersInjector<OxygenMeasurePresenter<OxygenMeasureMvpView>> oxygenMeasurePresenterInjector;

  private Provider<OxygenMeasurePresenter<OxygenMeasureMvpView>> oxygenMeasurePresenterImplProvider;

  private Provider<OxygenMeasureMvpPresenter<OxygenMeasureMvpView>> oxygenMeasureMvpPresenterProvider;

  private MembersInjector<OxygenMeasureActivity> oxygenMeasureActivityInjector;

  private MembersInjector<NickNamePresenterImpl<NickNameView>> nickNamePresenterInjector;

  private Provider<NickNamePresenterImpl<NickNameView>> nickNamePresenterImplProvider;

  private Provider<NickNamePresenter<NickNameView>> nickNameMvpPresenterProvider;

  private MembersInjector<NickNameActivity> nickNameActivityInjector;

  private MembersInjector<NzAddPresenterImpl<NzAddView>> nzAddPresenterInjector;

  private Provider<NzAddPresenterImpl<NzAddView>> nzAddPresenterImplProvider;

  private Provider<NzAddPresenter<NzAddView>> nzAddMvpPresenterProvider;

  private MembersInjector<NzAddActivity> nzAddActivityInjector;

  /**
   * Concrete presenter for ChangePasswordActivity in the person.password package, exposed as
   * PasswordScreen. This group is distinct from the changePresenter group that serves
   * ChangeActivity.
   */
  private MembersInjector<PasswordMvpPresenter<PasswordMvpView>> passwordPresenterInjector;

  private Provider<PasswordMvpPresenter<PasswordMvpView>> passwordPresenterImplProvider;

  private Provider<PasswordScreen<PasswordMvpView>> passwordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityInjector;

  private MembersInjector<AllSportPresenter<AllSportMvpView>> allSportPresenterInjector;

  private Provider<AllSportPresenter<AllSportMvpView>> allSportPresenterImplProvider;

  private Provider<AllSportMvpPresenter<AllSportMvpView>> allSportPresenterProvider;

  /**
   * SportRecordAdapter for AllSportActivity, from AllSportFactory and not cached.
   */
  private Provider<SportRecordAdapter> allSportAdapterProvider;

  private MembersInjector<AllSportActivity> allSportActivityInjector;

  private MembersInjector<RunPresenter2<RunView>> runPresenterInjector;

  private Provider<RunPresenter2<RunView>> runPresenterImplProvider;

  private Provider<RunPresenter<RunView>> runMvpPresenterProvider;

  private MembersInjector<RunActivity> runActivityInjector;

  private MembersInjector<DoSportPresenter<DoSportMvpView>> doSportPresenterInjector;

  private Provider<DoSportPresenter<DoSportMvpView>> doSportPresenterImplProvider;

  private Provider<DoSportMvpPresenter<DoSportMvpView>> doSportMvpPresenterProvider;

  /**
   * AMap location client built from appCompatActivityProvider. Only DoSportActivity receives it,
   * and it is not cached.
   */
  private Provider<AMapLocationClient> aMapLocationClientProvider;

  private MembersInjector<DoSportActivity> doSportActivityInjector;

  private MembersInjector<MapPresenter<MapMvpView>> mapPresenterInjector;

  private Provider<MapPresenter<MapMvpView>> mapPresenterImplProvider;

  private Provider<MapMvpPresenter<MapMvpView>> mapMvpPresenterProvider;

  private MembersInjector<MapActivity> mapActivityInjector;

  /**
   * First field of the History group. It injects the concrete FeedbackMvpPresenter, which is then
   * exposed as FeedbackPresenterScreen.
   */
  private MembersInjector<FeedbackMvpPresenter<FeedbackMvpView>> feedbackMvpPresenterInjector;

  private Provider<FeedbackMvpPresenter<FeedbackMvpView>> feedbackMvpPresenterImplProvider;

  private Provider<FeedbackPresenterScreen<FeedbackMvpView>> feedbackPresenterScreenProvider;

  private Provider<FeedbackScreen> feedbackScreenProvider;

  private MembersInjector<HistoryActivity> historyActivityInjector;

  private MembersInjector<ThirdPresenterImpl<ThirdView>> thirdPresenterInjector;

  private Provider<ThirdPresenterImpl<ThirdView>> thirdPresenterImplProvider;

  private Provider<ThirdPresenter<ThirdView>> thirdMvpPresenterProvider;

  private MembersInjector<ThirdActivity> thirdActivityInjector;

  private MembersInjector<RemotePresenter<RemoteMvpView>> remotePresenterInjector;

  private Provider<RemotePresenter<RemoteMvpView>> remotePresenterImplProvider;

  private Provider<RemoteMvpPresenter<RemoteMvpView>> remoteMvpPresenterProvider;

  private MembersInjector<RemoteActivity> remoteActivityInjector;

  private MembersInjector<ScanPresenter<ScanMvpView>> scanPresenterInjector;

  private Provider<ScanPresenter<ScanMvpView>> scanPresenterImplProvider;

  private Provider<ScanMvpPresenter<ScanMvpView>> scanMvpPresenterProvider;

  private MembersInjector<ScanActivity> scanActivityInjector;

  private MembersInjector<SportDetailPresenter<SportDetailMvpView>> sportDetailPresenterInjector;

  private Provider<SportDetailPresenter<SportDetailMvpView>> sportDetailPresenterImplProvider;

  private Provider<SportDetailMvpPresenter<SportDetailMvpView>> sportDetailPresenterProvider;

  /**
   * Sport detail fragment built from appCompatActivityProvider for SportDetailActivity, not
   * cached.
   */
  private Provider<SportDetailFragment> sportDetailFragmentProvider;

  private MembersInjector<SportDetailActivity> sportDetailActivityInjector;

  private MembersInjector<StatePresenterImpl<StateView>> statePresenterInjector;

  private Provider<StatePresenterImpl<StateView>> statePresenterImplProvider;

  /**
   * One of the few interface providers without DoubleCheck. Together with the Track, Detail, Me
   * and More interface providers, each read goes back to its module method.
   */
  private Provider<StatePresenter<StateView>> statePresenterProvider;

  private MembersInjector<StateFragment> stateFragmentInjector;

  private MembersInjector<TrackPresenter<TrackMvpView>> trackPresenterInjector;

  private Provider<TrackPresenter<TrackMvpView>> trackPresenterImplProvider;

  private Provider<TrackMvpPresenter<TrackMvpView>> trackMvpPresenterProvider;

  private MembersInjector<TrackFragment> trackFragmentInjector;

  private MembersInjector<DetailPresenter<DetailMvpView>> detailPresenterInjector;

  private Provider<DetailPresenter<DetailMvpView>> detailPresenterImplProvider;

  private Provider<SportDetailScreen<DetailMvpView>> detailMvpPresenterProvider;

  private MembersInjector<DetailFragment> detailFragmentInjector;

  /**
   * Fully qualified because gbui.me.ScanPresenter has the same simple name as the imported
   * gbui.me.scan.ScanPresenter used by the Scan group. This one is the concrete presenter behind
   * MeFragment.
   */
  private MembersInjector<com.mindorks.framework.mvp.gbui.me.ScanPresenter<MeView>> mePresenterInjector;

  private Provider<com.mindorks.framework.mvp.gbui.me.ScanPresenter<MeView>> mePresenterImplProvider;

  private Provider<MePresenter<MeView>> mePresenterProvider;

  private MembersInjector<MeFragment> meFragmentInjector;

  /**
   * Holds a SchedulerProvider from MvpCoreFactory. Every presenter factory takes it as its third
   * argument.
   */
  private Provider<SchedulerProvider> preferenceHelperProvider;

  /**
   * Every presenter factory takes this as its fourth argument. It is not cached here, so whether
   * two presenters share a CompositeDisposable depends on what the module method returns.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The More group has no DoubleCheck anywhere, so each MoreDialog injection goes back to
   * ProvideMorePresenterFactory.
   */
  private Provider<MorePresenter<MoreMvpView>> morePresenterImplProvider;

  private Provider<MoreMvpPresenter<MoreMvpView>> morePresenterProvider;

  /**
   * Adapter for MoreDialog from MoreProvider, not cached.
   */
  private Provider<MoreAdapter> moreAdapterProvider;

  private MembersInjector<MoreDialog> moreDialogInjector;

  private MembersInjector<YoukePresenterImpl<YoukeView>> youkePresenterInjector;

  private Provider<YoukePresenterImpl<YoukeView>> youkePresenterImplProvider;

  private Provider<YoukePresenter<YoukeView>> youkePresenterProvider;

  private MembersInjector<YoukeBindActivity> youkeBindActivityInjector;

  private MembersInjector<SplashPresenter<SplashMvpView>> splashPresenterInjector;

  private Provider<SplashPresenter<SplashMvpView>> splashPresenterImplProvider;

  private Provider<SplashMvpPresenter<SplashMvpView>> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityInjector;

  private MembersInjector<TestModelPresenter<TestModelMvpView>> testModelPresenterInjector;

  private Provider<TestModelPresenter<TestModelMvpView>> testModelPresenterImplProvider;

  private Provider<TestModelMvpPresenter<TestModelMvpView>> testModelMvpPresenterProvider;

  /**
   * Delegates each read to the AppComponent's getRxBleClient. TestModelActivity, ScanActivity and
   * MeFragment consume it.
   */
  private Provider<RxBleClient> rxBleClientProvider;

  /**
   * Root of every view-bound helper: the linear and grid layout managers, the main pager adapter,
   * the AMap location client and the sport detail fragment are all created from it.
   */
  private Provider<AppCompatActivity> appCompatActivityProvider;

  /**
   * Shared by ten screen injectors: TestModel, Record, Edit, Nz, the three measure screens,
   * AllSport, History and Scan. It is not cached, so each injection asks
   * LinearLayoutManagerProvider again.
   */
  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Shared by TestModelActivity and ScanActivity, from ScanProvider and not cached.
   */
  private Provider<DeviceAdapter> deviceAdapterProvider;

  private MembersInjector<TestModelActivity> testModelActivityInjector;

  /**
   * Assigned first in initializeBindings, because every presenter members injector and many screen
   * injectors are created from it. Each read delegates to the AppComponent's getDzManagerHelper
   * and rejects a null result.
   */
  private Provider<DzManagerHelper> dzManagerHelperProvider;

  /**
   * Declared last but assigned second, right after dzManagerHelperProvider, because the More
   * presenter factory needs it.
   */
  private MembersInjector<MorePresenter<MoreMvpView>> morePresenterInjector;

  /**
   * Every presenter factory takes this as its second argument. Each read delegates to the
   * AppComponent's getDataManager and throws if the result is null.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Private, so only Builder.build can call it, and only after both inputs have been checked. The
   * three calls must stay in this order: later methods read fields assigned by earlier ones, such
   * as linearLayoutManagerProvider and remotePresenterInjector. Reordering them would pass
   * unassigned, null fields into the create calls.
   */
  private AppComponentImpl(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Builder.build always passes itself,
    // so the check never fails on that path.
    assert builder != null;
    initializeBindings(builder);
    initializeMoreBindings(builder);
    initializeRemainingBindings(builder);
  }

  /**
   * Entry point for callers: set both inputs on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the shared providers first, then wires the chains for More, Youke, Splash, TestModel,
   * Walk, Bike, Login, Register, Reset, Change, Main, Step, Heart, Blood, Oxygen, Fatigue, Sleep,
   * Person, SportData, Setting, About and Band. The parameter is final so the anonymous factories
   * can capture it.
   */
  private void initializeBindings( final Builder builder) {
    // Adapts the AppComponent getter into a Provider. The component reference is copied out of the
    // builder when this object is created, so later builder changes have no effect. Each get calls
    // the component again and throws NullPointerException with the message below if the getter
    // returns null.
    this.dzManagerHelperProvider =
        new Factory<DzManagerHelper>() {
          private final AppComponent appComponent = builder.activityModule;

          @Override
          public DzManagerHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getDzManagerHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Created here because the More presenter factory just below takes it as its first argument.
    this.morePresenterInjector = MorePresenter_MembersInjector.create(dzManagerHelperProvider);
    // Same adapter pattern as dzManagerHelperProvider, this time calling the AppComponent's
    // getDataManager on each read.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.activityModule;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must come before every presenter factory, since each one takes this provider as its third
    // argument.
    this.preferenceHelperProvider = MvpCoreFactory.create(builder.appModule);
    this.compositeDisposableProvider = CompositeDisposableProvider.create(builder.appModule);
    // First of the repeated presenter chains. Every chain passes the members injector, the
    // DataManager, the SchedulerProvider and the CompositeDisposable, always in this order.
    this.morePresenterImplProvider =
        MorePresenter_Factory.create(
            morePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // Not wrapped in DoubleCheck, unlike the Youke and later interface providers. Each read of
    // morePresenterProvider therefore calls ProvideMorePresenterFactory again.
    this.morePresenterProvider =
        ProvideMorePresenterFactory.create(builder.appModule, morePresenterImplProvider);
    this.moreAdapterProvider = MoreProvider.create(builder.appModule);
    // MoreDialog is the only dialog this component injects. It receives the presenter first and
    // the adapter second.
    this.moreDialogInjector =
        MoreDialog_MembersInjector.create(morePresenterProvider, moreAdapterProvider);
    this.youkePresenterInjector = YoukePresenterMembersInjector.create(dzManagerHelperProvider);
    // Fully qualified because the module package also has a YoukePresenterFactory, which the next
    // statement uses to expose the interface.
    this.youkePresenterImplProvider =
        com.mindorks.framework.mvp.gbui.youke.YoukePresenterFactory.create(
            youkePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // DoubleCheck keeps the first presenter it obtains. For example, two YoukeBindActivity
    // injections from the same component both receive one YoukePresenter object.
    this.youkePresenterProvider =
        DoubleCheck.provider(YoukePresenterFactory.create(builder.appModule, youkePresenterImplProvider));
    this.youkeBindActivityInjector = YoukeBindActivity_MembersInjector.create(youkePresenterProvider);
    this.splashPresenterInjector = SplashPresenterMembersInjector.create(dzManagerHelperProvider);
    this.splashPresenterImplProvider =
        SplashPresenterFactory.create(
            splashPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.splashPresenterProvider =
        DoubleCheck.provider(SplashFactory.create(builder.appModule, splashPresenterImplProvider));
    this.splashActivityInjector = SplashActivityMembersInjector.create(splashPresenterProvider);
    this.testModelPresenterInjector =
        TestModelPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.testModelPresenterImplProvider =
        TestModelPresenter_Factory.create(
            testModelPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.testModelMvpPresenterProvider =
        DoubleCheck.provider(TestDataFactory.create(builder.appModule, testModelPresenterImplProvider));
    // Same component-backed adapter pattern, here for getRxBleClient.
    this.rxBleClientProvider =
        new Factory<RxBleClient>() {
          private final AppComponent appComponent = builder.activityModule;

          @Override
          public RxBleClient get() {
            return Preconditions.checkNotNull(
                appComponent.getRxBleClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Every view-bound helper is built from this provider, so it must be assigned before any of
    // them, including those in the later initialization methods.
    this.appCompatActivityProvider = ActivityFactory.create(builder.appModule);
    // Assigned in this first method because screens wired in initializeMoreBindings and
    // initializeRemainingBindings also take it.
    this.linearLayoutManagerProvider =
        LinearLayoutManagerProvider.create(builder.appModule, appCompatActivityProvider);
    // Created here and reused by ScanActivity in initializeRemainingBindings.
    this.deviceAdapterProvider = ScanProvider.create(builder.appModule);
    // Five providers in the order presenter, BLE client, layout manager, device adapter,
    // DzManagerHelper. The order must match TestModelActivity_MembersInjector.create, and
    // ScanActivity's injector later takes the same sequence.
    this.testModelActivityInjector =
        TestModelActivity_MembersInjector.create(
            testModelMvpPresenterProvider,
            rxBleClientProvider,
            linearLayoutManagerProvider,
            deviceAdapterProvider,
            dzManagerHelperProvider);
    this.walkPresenterInjector = WalkPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.walkPresenterImplProvider =
        WalkPresenter_Factory.create(
            walkPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // WalkFactory exposes the concrete WalkPresenter2 as the WalkPresenter interface, cached once
    // per component.
    this.walkPresenterProvider =
        DoubleCheck.provider(WalkFactory.create(builder.appModule, walkPresenterImplProvider));
    this.walkActivityInjector = WalkActivity_MembersInjector.create(walkPresenterProvider);
    this.bikePresenterInjector = BikeTrackPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.bikePresenterImplProvider =
        BikeTrackPresenter_Factory.create(
            bikePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // BikePresenterProvider exposes BikeTrackPresenterImpl as BikeTrackPresenter, cached once per
    // component.
    this.bikePresenterProvider =
        DoubleCheck.provider(BikePresenterProvider.create(builder.appModule, bikePresenterImplProvider));
    this.bikeActivityInjector = BikeActivityMembersInjector.create(bikePresenterProvider);
    this.loginPresenterInjector = LoginPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.loginPresenterImplProvider =
        LoginPresenter_Factory.create(
            loginPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // LoginPresenterProvider turns the concrete LoginPresenter into the LoginMvpPresenter that
    // LoginActivity receives.
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenterProvider.create(builder.appModule, loginPresenterImplProvider));
    this.loginActivityInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.registerPresenterInjector =
        RegisterPresenterMembersInjector.create(dzManagerHelperProvider);
    // Fully qualified because the imported RegisterPresenterFactory is the module one, which the
    // next statement uses to expose RegisterMvpPresenter.
    this.registerPresenterImplProvider =
        com.mindorks.framework.mvp.gbui.register.RegisterPresenterFactory.create(
            registerPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.registerPresenterProvider =
        DoubleCheck.provider(RegisterPresenterFactory.create(builder.appModule, registerPresenterImplProvider));
    this.registerActivityInjector = RegisterActivityMembersInjector.create(registerPresenterProvider);
    this.resetPresenterInjector = ResetPresenterMembersInjector.create(dzManagerHelperProvider);
    this.resetPresenterImplProvider =
        ResetPresenterFactory.create(
            resetPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // The Reset presenter interface is bound through PasswordInputPresenterProvider, while the Change
    // screen below uses PasswordFactory. These are separate module methods with separate cached
    // instances.
    this.resetMvpPresenterProvider =
        DoubleCheck.provider(PasswordInputPresenterProvider.create(builder.appModule, resetPresenterImplProvider));
    this.resetActivityInjector = ResetActivityMembersInjector.create(resetMvpPresenterProvider);
    // The Change screen's presenter is injected by the password package's
    // PasswordPresenterMembersInjector. Only dzManagerHelperProvider is passed, as for the others.
    this.changePresenterInjector = PasswordPresenterMembersInjector.create(dzManagerHelperProvider);
    // Fully qualified because the imported ChangePasswordPresenter_Factory is the person.password
    // one, which builds the ChangePasswordActivity presenter in initializeMoreBindings.
    this.changePresenterImplProvider =
        com.mindorks.framework.mvp.gbui.password.ChangePasswordPresenter_Factory.create(
            changePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.changePresenterProvider =
        DoubleCheck.provider(PasswordFactory.create(builder.appModule, changePresenterImplProvider));
    // ChangeActivity receives the cached ChangePasswordMvpPresenter. ChangePasswordActivity is a
    // different screen, wired through passwordPresenterProvider.
    this.changeActivityInjector = ChangeActivity_MembersInjector.create(changePresenterProvider);
    this.mainPresenterInjector = MainPresenterMembersInjector.create(dzManagerHelperProvider);
    this.mainPresenterImplProvider =
        MainPresenter_Factory.create(
            mainPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.mainMvpPresenterProvider =
        DoubleCheck.provider(MainPresenterFactory.create(builder.appModule, mainPresenterImplProvider));
    // Not cached. Each MainActivity injection asks MainProvider for a pager adapter built from the
    // activity provider.
    this.mainPagerAdapterProvider =
        MainProvider.create(builder.appModule, appCompatActivityProvider);
    // Argument order is the cached presenter, then the pager adapter.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(mainMvpPresenterProvider, mainPagerAdapterProvider);
    this.stepPresenterInjector = StepPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.stepPresenterImplProvider =
        StepPresenter_Factory.create(
            stepPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // StepPresenterProvider maps the concrete StepMvpPresenter to StepScreen, the type
    // StepActivity receives.
    this.stepMvpPresenterProvider =
        DoubleCheck.provider(StepPresenterProvider.create(builder.appModule, stepPresenterImplProvider));
    this.stepActivityInjector = StepActivityMembersInjector.create(stepMvpPresenterProvider);
    this.heartPresenterInjector = HeartPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.heartPresenterImplProvider =
        HeartPresenter_Factory.create(
            heartPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.heartMvpPresenterProvider =
        DoubleCheck.provider(HeartFactory.create(builder.appModule, heartPresenterImplProvider));
    this.heartActivityInjector = HeartActivity_MembersInjector.create(heartMvpPresenterProvider);
    this.bloodPresenterInjector = BloodPresenterMembersInjector.create(dzManagerHelperProvider);
    this.bloodPresenterImplProvider =
        BloodPresenter_Factory.create(
            bloodPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.bloodMvpPresenterProvider =
        DoubleCheck.provider(BloodFactory.create(builder.appModule, bloodPresenterImplProvider));
    this.bloodActivityInjector = BloodActivityMembersInjector.create(bloodMvpPresenterProvider);
    this.oxygenPresenterInjector = OxygenPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.oxygenPresenterImplProvider =
        OxygenPresenter_Factory.create(
            oxygenPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.oxygenMvpPresenterProvider =
        DoubleCheck.provider(OxygenFactory.create(builder.appModule, oxygenPresenterImplProvider));
    this.oxygenActivityInjector = OxygenActivity_MembersInjector.create(oxygenMvpPresenterProvider);
    this.fatiguePresenterInjector = FatiguePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.fatiguePresenterImplProvider =
        FatiguePresenter_Factory.create(
            fatiguePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.fatigueMvpPresenterProvider =
        DoubleCheck.provider(FatigueFactory.create(builder.appModule, fatiguePresenterImplProvider));
    this.fatigueActivityInjector =
        FatigueActivity_MembersInjector.create(fatigueMvpPresenterProvider);
    // Named after SleepPresenterImpl, while the factory on the next statement is
    // SleepPresenter_Factory. By the field types, both handle the concrete SleepPresenterImpl.
    this.sleepPresenterInjector = SleepPresenterImpl_MembersInjector.create(dzManagerHelperProvider);
    this.sleepPresenterImplProvider =
        SleepPresenter_Factory.create(
            sleepPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.sleepMvpPresenterProvider =
        DoubleCheck.provider(SleepFactory.create(builder.appModule, sleepPresenterImplProvider));
    this.sleepActivityInjector = SleepActivity_MembersInjector.create(sleepMvpPresenterProvider);
    this.personPresenterInjector = PersonPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.personPresenterImplProvider =
        PersonPresenter_Factory.create(
            personPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.personMvpPresenterProvider =
        DoubleCheck.provider(PersonFactory.create(builder.appModule, personPresenterImplProvider));
    this.personActivityInjector = PersonActivity_MembersInjector.create(personMvpPresenterProvider);
    // The sport package's BasePresenter_MembersInjector fills the concrete SportDataPresenterImpl,
    // as the field's type shows.
    this.sportDataPresenterInjector = BasePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.sportDataPresenterImplProvider =
        SportDataPresenter_Factory.create(
            sportDataPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.sportDataMvpPresenterProvider =
        DoubleCheck.provider(SportFactory.create(builder.appModule, sportDataPresenterImplProvider));
    // The only grid layout manager in the graph, built from the activity provider.
    this.gridLayoutManagerProvider =
        GridLayoutManagerProvider.create(builder.appModule, appCompatActivityProvider);
    this.sportDataAdapterProvider = SportFactory2.create(builder.appModule);
    // Argument order is presenter, grid layout manager, adapter.
    this.sportDataActivityInjector =
        SportDataActivity_MembersInjector.create(
            sportDataMvpPresenterProvider, gridLayoutManagerProvider, sportDataAdapterProvider);
    this.settingPresenterInjector = SettingPresenterMembersInjector.create(dzManagerHelperProvider);
    this.settingPresenterImplProvider =
        SettingPresenterFactory.create(
            settingPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.settingMvpPresenterProvider =
        DoubleCheck.provider(SettingFactory.create(builder.appModule, settingPresenterImplProvider));
    // Besides the presenter, SettingActivity also receives the DzManagerHelper directly. Band,
    // Theme, Other, Edit, Nz, Sit, Disturb, NzAdd, the measure screens, DoSport, Scan, State and
    // Me screens do the same.
    this.settingActivityInjector =
        SettingActivityMembersInjector.create(settingMvpPresenterProvider, dzManagerHelperProvider);
    this.aboutPresenterInjector = AboutPresenterMembersInjector.create(dzManagerHelperProvider);
    this.aboutPresenterImplProvider =
        AboutPresenterFactory.create(
            aboutPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.aboutMvpPresenterProvider =
        DoubleCheck.provider(AboutFactory.create(builder.appModule, aboutPresenterImplProvider));
    this.aboutActivityInjector = AboutActivity_MembersInjector.create(aboutMvpPresenterProvider);
    this.bandPresenterInjector = BandPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.bandPresenterImplProvider =
        BandPresenter_Factory.create(
            bandPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.bandMvpPresenterProvider =
        DoubleCheck.provider(BandFactory.create(builder.appModule, bandPresenterImplProvider));
    // Presenter first, then DzManagerHelper, matching BandActivity_MembersInjector.create.
    this.bandActivityInjector =
        BandActivity_MembersInjector.create(bandMvpPresenterProvider, dzManagerHelperProvider);
  }

  /**
   * Continues the same chains and relies on the shared providers from initializeBindings, so it
   * must run after that method. It covers Calendar, Record, Theme, Remind, Other, Edit, Nz, Sit,
   * AppRemind, Disturb, Feedback, the three measure screens, NickName, NzAdd, the person password
   * screen, AllSport, Run, DoSport, Map, History and Third. It ends by creating the Remote
   * presenter injector.
   */
  private void initializeMoreBindings( final Builder builder) {
    this.calendarPresenterInjector =
        CalendarPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.calendarPresenterImplProvider =
        CalendarPresenter_Factory.create(
            calendarPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.calendarMvpPresenterProvider =
        DoubleCheck.provider(CalendarFactory.create(builder.appModule, calendarPresenterImplProvider));
    // CalendarActivity receives only the cached CalendarMvpPresenter.
    this.calendarActivityInjector = CalendarActivity_MembersInjector.create(calendarMvpPresenterProvider);
    this.recordPresenterInjector = RecordPresenter_MembersInjector.create(dzManagerHelperProvider);
    // The field naming is inverted here: recordMvpPresenterProvider holds the concrete
    // RecordMvpPresenter factory, and recordPresenterProvider holds the cached RecordPresenterScreen
    // interface. The types, not the names, show which is which.
    this.recordMvpPresenterProvider =
        RecordPresenter_Factory.create(
            recordPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.recordPresenterProvider =
        DoubleCheck.provider(RecordPresenterProvider.create(builder.appModule, recordMvpPresenterProvider));
    // RecordScreen comes directly from the module and has no dependencies.
    this.recordProvider = RecordProvider.create(builder.appModule);
    // Argument order is the cached RecordPresenterScreen, the shared linear layout manager, then
    // the RecordScreen.
    this.recordActivityInjector =
        RecordActivity_MembersInjector.create(
            recordPresenterProvider, linearLayoutManagerProvider, recordProvider);
    this.themePresenterInjector = ThemePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.themePresenterImplProvider =
        ThemePresenter_Factory.create(
            themePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.themeMvpPresenterProvider =
        DoubleCheck.provider(ThemePresenterFactory.create(builder.appModule, themePresenterImplProvider));
    // ThemeActivity receives the presenter and the DzManagerHelper, in that order.
    this.themeActivityInjector =
        ThemeActivity_MembersInjector.create(themeMvpPresenterProvider, dzManagerHelperProvider);
    this.remindPresenterInjector = RemindPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.remindPresenterImplProvider =
        RemindPresenter_Factory.create(
            remindPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.remindMvpPresenterProvider =
        DoubleCheck.provider(RemindFactory.create(builder.appModule, remindPresenterImplProvider));
    this.remindActivityInjector = RemindActivity_MembersInjector.create(remindMvpPresenterProvider);
    this.otherPresenterInjector =
        OtherPresenterMembersInjector.create(dzManagerHelperProvider);
    this.otherPresenterImplProvider =
        OtherPresenterFactory.create(
            otherPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // BandOtherFactory exposes the concrete OtherPresenter as OtherMvpPresenter, cached once per
    // component.
    this.otherMvpPresenterProvider =
        DoubleCheck.provider(BandOtherFactory.create(builder.appModule, otherPresenterImplProvider));
    this.otherActivityInjector =
        OtherActivityMembersInjector.create(otherMvpPresenterProvider, dzManagerHelperProvider);
    this.editPresenterInjector = EditPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.editPresenterImplProvider =
        EditPresenter_Factory.create(
            editPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.editMvpPresenterProvider =
        DoubleCheck.provider(ThemeEditPresenterFactory.create(builder.appModule, editPresenterImplProvider));
    this.colorAdapterProvider = ThemeEditProvider.create(builder.appModule);
    // Argument order is presenter, layout manager, DzManagerHelper, adapter. NzActivity puts the
    // adapter before the DzManagerHelper instead, and each order must match its own injector's
    // create.
    this.editActivityInjector =
        EditActivity_MembersInjector.create(
            editMvpPresenterProvider, linearLayoutManagerProvider, dzManagerHelperProvider, colorAdapterProvider);
    this.nzPresenterInjector = NzPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.nzPresenterImplProvider =
        NzPresenter_Factory.create(
            nzPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // RemindAlarmFactory exposes the concrete NzPresenter as NzMvpPresenter, cached once per
    // component.
    this.nzMvpPresenterProvider = DoubleCheck.provider(RemindAlarmFactory.create(builder.appModule, nzPresenterImplProvider));
    this.nzAdapterProvider = ProvideAlarmPresenterFactory.create(builder.appModule);
    // Argument order is presenter, layout manager, adapter, DzManagerHelper.
    this.nzActivityInjector =
        NzActivity_MembersInjector.create(
            nzMvpPresenterProvider, linearLayoutManagerProvider, nzAdapterProvider, dzManagerHelperProvider);
    this.sitPresenterInjector = SitPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.sitPresenterImplProvider =
        SitPresenter_Factory.create(
            sitPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.sitMvpPresenterProvider =
        DoubleCheck.provider(SitRemindPresenterProvider.create(builder.appModule, sitPresenterImplProvider));
    this.sitActivityInjector =
        SitActivity_MembersInjector.create(sitMvpPresenterProvider, dzManagerHelperProvider);
    this.appRemindPresenterInjector = AppRemindPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.appRemindPresenterImplProvider =
        AppRemindPresenter_Factory.create(
            appRemindPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // RemindAppPresenterFactory exposes AppRemindPresenter as AppRemindMvpPresenter, cached once
    // per component.
    this.appRemindMvpPresenterProvider =
        DoubleCheck.provider(
            RemindAppPresenterFactory.create(builder.appModule, appRemindPresenterImplProvider));
    this.appRemindActivityInjector =
        AppRemindActivity_MembersInjector.create(appRemindMvpPresenterProvider);
    this.disturbPresenterInjector = DisturbPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.disturbPresenterImplProvider =
        DisturbPresenter_Factory.create(
            disturbPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // DisturbFactory exposes the concrete DisturbPresenter as the disturb package's
    // SportPresenter, the type DisturbActivity receives.
    this.disturbMvpPresenterProvider =
        DoubleCheck.provider(DisturbFactory.create(builder.appModule, disturbPresenterImplProvider));
    this.disturbActivityInjector =
        DisturbActivity_MembersInjector.create(disturbMvpPresenterProvider, dzManagerHelperProvider);
    this.feedbackPresenterInjector = FeedbackPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.feedbackPresenterImplProvider =
        FeedbackPresenter_Factory.create(
            feedbackPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // FeedbackFactory exposes the concrete FeedbackPresenter as FeedbackMvpPresenter2, cached once
    // per component.
    this.feedbackMvpPresenterProvider =
        DoubleCheck.provider(FeedbackFactory.create(builder.appModule, feedbackPresenterImplProvider));
    this.feedbackActivityInjector = FeedbackActivity_MembersInjector.create(feedbackMvpPresenterProvider);
    this.heartMeasurePresenterInjector =
        HeartMeasurePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.heartMeasurePresenterImplProvider =
        HeartMeasurePresenter_Factory.create(
            heartMeasurePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.heartMeasureMvpPresenterProvider =
        DoubleCheck.provider(HeartMeasureFactory.create(builder.appModule, heartMeasurePresenterImplProvider));
    // One provider serves all three measure activities below. Nothing here caches it, so each
    // injection asks StateFactory again.
    this.threeAdapterProvider = StateFactory.create(builder.appModule);
    // Argument order is presenter, adapter, layout manager, DzManagerHelper. BloodMeasure uses the
    // same order.
    this.heartMeasureActivityInjector =
        HeartMeasureActivityMembersInjector.create(
            heartMeasureMvpPresenterProvider,
            threeAdapterProvider,
            linearLayoutManagerProvider,
            dzManagerHelperProvider);
    this.bloodMeasurePresenterInjector =
        BloodMeasurePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.bloodMeasurePresenterImplProvider =
        BloodMeasurePresenter_Factory.create(
            bloodMeasurePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.bloodMeasureMvpPresenterProvider =
        DoubleCheck.provider(BloodMeasureFactory.create(builder.appModule, bloodMeasurePresenterImplProvider));
    this.bloodMeasureActivityInjector =
        BloodMeasureActivity_MembersInjector.create(
            bloodMeasureMvpPresenterProvider,
            threeAdapterProvider,
            linearLayoutManagerProvider,
            dzManagerHelperProvider);
    this.oxygenMeasurePresenterInjector =
        OxygenMeasurePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.oxygenMeasurePresenterImplProvider =
        OxygenMeasurePresenter_Factory.create(
            oxygenMeasurePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.oxygenMeasureMvpPresenterProvider =
        DoubleCheck.provider(OxygenMeasureFactory.create(builder.appModule, oxygenMeasurePresenterImplProvider));
    // OxygenMeasure passes the DzManagerHelper before the layout manager, unlike the heart and
    // blood measure injectors above. The order follows this injector's own create signature.
    this.oxygenMeasureActivityInjector =
        OxygenMeasureActivity_MembersInjector.create(
            oxygenMeasureMvpPresenterProvider,
            threeAdapterProvider,
            dzManagerHelperProvider,
            linearLayoutManagerProvider);
    this.nickNamePresenterInjector = NickNamePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.nickNamePresenterImplProvider =
        NickNamePresenter_Factory.create(
            nickNamePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // ProvideNicknamePresenterFactory exposes the concrete NickNamePresenterImpl as
    // NickNamePresenter, cached once per component.
    this.nickNameMvpPresenterProvider =
        DoubleCheck.provider(
            ProvideNicknamePresenterFactory.create(builder.appModule, nickNamePresenterImplProvider));
    // The screen-side injector here is NickNameActivityInjector, and NickNameActivity receives
    // only the presenter.
    this.nickNameActivityInjector = NickNameActivityInjector.create(nickNameMvpPresenterProvider);
    this.nzAddPresenterInjector = NzAddPresenterImpl_MembersInjector.create(dzManagerHelperProvider);
    this.nzAddPresenterImplProvider =
        NzAddPresenterImpl_Factory.create(
            nzAddPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // RemindAlarmAddFactory exposes NzAddPresenterImpl as NzAddPresenter. NzAddActivity then
    // receives it together with the DzManagerHelper.
    this.nzAddMvpPresenterProvider =
        DoubleCheck.provider(RemindAlarmAddFactory.create(builder.appModule, nzAddPresenterImplProvider));
    this.nzAddActivityInjector =
        NzAddActivity_MembersInjector.create(nzAddMvpPresenterProvider, dzManagerHelperProvider);
    // These are the imported person.password injector and factory, building the concrete
    // PasswordMvpPresenter. They are unrelated to the gbui.password chain used by ChangeActivity.
    this.passwordPresenterInjector = ChangePasswordPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.passwordPresenterImplProvider =
        ChangePasswordPresenter_Factory.create(
            passwordPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // PasswordPresenterProvider exposes the result as PasswordScreen for ChangePasswordActivity.
    this.passwordPresenterProvider =
        DoubleCheck.provider(PasswordPresenterProvider.create(builder.appModule, passwordPresenterImplProvider));
    this.changePasswordActivityInjector =
        ChangePasswordActivityInjector.create(passwordPresenterProvider);
    this.allSportPresenterInjector = AllSportPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.allSportPresenterImplProvider =
        AllSportPresenter_Factory.create(
            allSportPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.allSportPresenterProvider =
        DoubleCheck.provider(AllSportPresenterFactory.create(builder.appModule, allSportPresenterImplProvider));
    this.allSportAdapterProvider = AllSportFactory.create(builder.appModule);
    // Argument order is presenter, shared linear layout manager, SportRecordAdapter.
    this.allSportActivityInjector =
        AllSportActivity_MembersInjector.create(
            allSportPresenterProvider, linearLayoutManagerProvider, allSportAdapterProvider);
    this.runPresenterInjector = RunPresenterMembersInjector.create(dzManagerHelperProvider);
    this.runPresenterImplProvider =
        RunPresenterFactory.create(
            runPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // RunFactory exposes the concrete RunPresenter2 as RunPresenter, cached once per component.
    this.runMvpPresenterProvider =
        DoubleCheck.provider(RunFactory.create(builder.appModule, runPresenterImplProvider));
    this.runActivityInjector = RunActivity_MembersInjector.create(runMvpPresenterProvider);
    this.doSportPresenterInjector = DoSportPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.doSportPresenterImplProvider =
        DoSportPresenter_Factory.create(
            doSportPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.doSportMvpPresenterProvider =
        DoubleCheck.provider(DosportFactory.create(builder.appModule, doSportPresenterImplProvider));
    // Built from the activity provider and not cached, so each DoSportActivity injection asks
    // LocationClientFactory again.
    this.aMapLocationClientProvider = LocationClientFactory.create(builder.appModule, appCompatActivityProvider);
    // This injector takes the DzManagerHelper first, then the presenter and the location client,
    // unlike the presenter-first order most screens use.
    this.doSportActivityInjector =
        DoSportActivity_MembersInjector.create(
            dzManagerHelperProvider, doSportMvpPresenterProvider, aMapLocationClientProvider);
    this.mapPresenterInjector = MapPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.mapPresenterImplProvider =
        MapPresenter_Factory.create(
            mapPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // MapPresenterProvider exposes MapPresenter as MapMvpPresenter, cached once per component.
    this.mapMvpPresenterProvider =
        DoubleCheck.provider(MapPresenterProvider.create(builder.appModule, mapPresenterImplProvider));
    this.mapActivityInjector = MapActivity_MembersInjector.create(mapMvpPresenterProvider);
    // This is a second feedback chain, separate from feedbackPresenterInjector. It serves
    // HistoryActivity through FeedbackPresenterScreen, while FeedbackActivity uses the
    // FeedbackMvpPresenter2 chain above.
    this.feedbackMvpPresenterInjector =
        HistoryPresenter_MembersInjector.create(dzManagerHelperProvider);
    // HistoryPresenter_Factory builds the concrete FeedbackMvpPresenter, which
    // FeedbackPresenterProvider then exposes.
    this.feedbackMvpPresenterImplProvider =
        HistoryPresenter_Factory.create(
            feedbackMvpPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.feedbackPresenterScreenProvider =
        DoubleCheck.provider(
            FeedbackPresenterProvider.create(builder.appModule, feedbackMvpPresenterImplProvider));
    // FeedbackScreen comes straight from the module, is not cached, and goes only to
    // HistoryActivity.
    this.feedbackScreenProvider = FeedbackProvider.create(builder.appModule);
    // Argument order is presenter, FeedbackScreen, layout manager.
    this.historyActivityInjector =
        HistoryActivity_MembersInjector.create(
            feedbackPresenterScreenProvider, feedbackScreenProvider, linearLayoutManagerProvider);
    this.thirdPresenterInjector = ThirdPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.thirdPresenterImplProvider =
        ThirdPresenter_Factory.create(
            thirdPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // ThirdPartyDataFactory exposes ThirdPresenterImpl as ThirdPresenter for ThirdActivity.
    this.thirdMvpPresenterProvider =
        DoubleCheck.provider(ThirdPartyDataFactory.create(builder.appModule, thirdPresenterImplProvider));
    this.thirdActivityInjector = ThirdActivity_MembersInjector.create(thirdMvpPresenterProvider);
    // Created at the end of this method but consumed by the Remote factory at the start of
    // initializeRemainingBindings. This is one reason the three initialization calls cannot be
    // reordered.
    this.remotePresenterInjector = RemotePresenter_MembersInjector.create(dzManagerHelperProvider);
  }

  /**
   * Finishes the graph with Remote, Scan, SportDetail and the four fragments: State, Track, Detail
   * and Me. The four fragment interface providers are not wrapped in DoubleCheck, so this
   * component does not cache their presenters.
   */
  private void initializeRemainingBindings(final Builder builder) {
    this.remotePresenterImplProvider =
        RemotePresenter_Factory.create(
            remotePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // BandRemoteFactory exposes RemotePresenter as RemoteMvpPresenter, cached once per component.
    this.remoteMvpPresenterProvider =
        DoubleCheck.provider(BandRemoteFactory.create(builder.appModule, remotePresenterImplProvider));
    this.remoteActivityInjector = RemoteActivity_MembersInjector.create(remoteMvpPresenterProvider);
    this.scanPresenterInjector = ScanPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.scanPresenterImplProvider =
        ScanPresenter_Factory.create(
            scanPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.scanMvpPresenterProvider =
        DoubleCheck.provider(ScanFactory.create(builder.appModule, scanPresenterImplProvider));
    // Same five providers in the same order as TestModelActivity, sharing its BLE client and
    // device adapter providers. The presenter provider is Scan's own.
    this.scanActivityInjector =
        ScanActivity_MembersInjector.create(
            scanMvpPresenterProvider,
            rxBleClientProvider,
            linearLayoutManagerProvider,
            deviceAdapterProvider,
            dzManagerHelperProvider);
    this.sportDetailPresenterInjector = SportDetailPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.sportDetailPresenterImplProvider =
        SportDetailPresenter_Factory.create(
            sportDetailPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    this.sportDetailPresenterProvider =
        DoubleCheck.provider(SportDetailFactory.create(builder.appModule, sportDetailPresenterImplProvider));
    // Built from the activity provider and not cached. SportDetailActivity receives it alongside
    // its cached presenter.
    this.sportDetailFragmentProvider =
        SportDetailFragmentProvider.create(builder.appModule, appCompatActivityProvider);
    this.sportDetailActivityInjector =
        SportDetailActivity_MembersInjector.create(
            sportDetailPresenterProvider, sportDetailFragmentProvider);
    this.statePresenterInjector = StatePresenter_MembersInjector.create(dzManagerHelperProvider);
    this.statePresenterImplProvider =
        StatePresenter_Factory.create(
            statePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // No DoubleCheck: each StateFragment injection asks StatePresenterFactory again, with nothing
    // here keeping an earlier presenter.
    this.statePresenterProvider =
        StatePresenterFactory.create(builder.appModule, statePresenterImplProvider);
    // The DzManagerHelper comes first here, then the presenter.
    this.stateFragmentInjector =
        StateFragment_MembersInjector.create(dzManagerHelperProvider, statePresenterProvider);
    this.trackPresenterInjector = TrackPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.trackPresenterImplProvider =
        TrackPresenter_Factory.create(
            trackPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // Uncached like the State presenter, so each TrackFragment injection calls TrackFactory again.
    this.trackMvpPresenterProvider =
        TrackFactory.create(builder.appModule, trackPresenterImplProvider);
    this.trackFragmentInjector = TrackFragment_MembersInjector.create(trackMvpPresenterProvider);
    this.detailPresenterInjector = DetailPresenter_MembersInjector.create(dzManagerHelperProvider);
    this.detailPresenterImplProvider =
        DetailPresenter_Factory.create(
            detailPresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // SportDetailPresenterProvider exposes the concrete DetailPresenter as SportDetailScreen, the
    // type DetailFragment receives. SportDetailActivity's presenter comes from SportDetailFactory
    // instead.
    this.detailMvpPresenterProvider =
        SportDetailPresenterProvider.create(builder.appModule, detailPresenterImplProvider);
    this.detailFragmentInjector = DetailFragment_MembersInjector.create(detailMvpPresenterProvider);
    // Uses the me package's ScanPresenterMembersInjector and ScanPresenterFactory, not the scan
    // package's ScanPresenter_MembersInjector and ScanPresenter_Factory. Together they build
    // gbui.me.ScanPresenter.
    this.mePresenterInjector = ScanPresenterMembersInjector.create(dzManagerHelperProvider);
    this.mePresenterImplProvider =
        ScanPresenterFactory.create(
            mePresenterInjector,
            dataManagerProvider,
            preferenceHelperProvider,
            compositeDisposableProvider);
    // MeFactory exposes it as MePresenter, uncached like the other fragment presenters in this
    // method.
    this.mePresenterProvider = MeFactory.create(builder.appModule, mePresenterImplProvider);
    // Argument order is presenter, BLE client, DzManagerHelper.
    this.meFragmentInjector =
        MeFragmentMembersInjector.create(
            mePresenterProvider, rxBleClientProvider, dzManagerHelperProvider);
  }

  /**
   * Each inject method forwards to the screen's prebuilt members injector, which fills the
   * screen's fields from the providers wired in the constructor. Cached presenters are created on
   * the first such call and reused afterward.
   */
  @Override
  public void inject(CalendarActivity activity) {
    calendarActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Fills the cached MainMvpPresenter and a MainPagerAdapter obtained from MainProvider during
    // this call.
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeFragment fragment) {
    // Fragments are injected the same way. MeFragment's presenter is not cached, so each call
    // obtains it from MeFactory again.
    meFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BandActivity activity) {
    bandActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherActivity activity) {
    otherActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemindActivity activity) {
    remindActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NzActivity activity) {
    nzActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NzAddActivity activity) {
    nzAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppRemindActivity activity) {
    appRemindActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DisturbActivity activity) {
    disturbActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SitActivity activity) {
    sitActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemoteActivity activity) {
    remoteActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ThemeActivity activity) {
    themeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditActivity activity) {
    editActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonActivity activity) {
    personActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NickNameActivity activity) {
    nickNameActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    // Routes to the person.password chain and its PasswordScreen, not to ChangeActivity's chain.
    changePasswordActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScanActivity activity) {
    // Besides its cached presenter, ScanActivity gets the BLE client, a layout manager, a device
    // adapter and the DzManagerHelper.
    scanActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HistoryActivity activity) {
    // Uses the FeedbackPresenterScreen chain, not the FeedbackMvpPresenter2 chain that
    // FeedbackActivity uses.
    historyActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ThirdActivity activity) {
    thirdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SportDataActivity activity) {
    sportDataActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllSportActivity activity) {
    allSportActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SportDetailActivity activity) {
    sportDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DetailFragment fragment) {
    // DetailFragment's SportDetailScreen provider is not cached, so each call goes back to
    // SportDetailPresenterProvider.
    detailFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrackFragment fragment) {
    trackFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TestModelActivity activity) {
    testModelActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreDialog dialog) {
    // MoreDialog's presenter provider is not cached, so each injected dialog goes back to
    // ProvideMorePresenterFactory.
    moreDialogInjector.injectMembers(dialog);
  }

  @Override
  public void inject(BikeActivity activity) {
    bikeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DoSportActivity activity) {
    doSportActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MapActivity activity) {
    mapActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RunActivity activity) {
    runActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WalkActivity activity) {
    walkActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeActivity activity) {
    // ChangeActivity uses the gbui.password presenter chain wired in initializeBindings.
    changeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetActivity activity) {
    // ResetActivity receives the ResetMvpPresenter cached through PasswordInputPresenterProvider.
    resetActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(StateFragment fragment) {
    // The StatePresenter provider is uncached, so repeated calls do not share a presenter through
    // this component.
    stateFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BloodActivity activity) {
    bloodActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BloodMeasureActivity activity) {
    bloodMeasureActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FatigueActivity activity) {
    fatigueActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HeartActivity activity) {
    heartActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HeartMeasureActivity activity) {
    heartMeasureActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OxygenActivity activity) {
    oxygenActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OxygenMeasureActivity activity) {
    oxygenMeasureActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecordActivity activity) {
    recordActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SleepActivity activity) {
    sleepActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(StepActivity activity) {
    stepActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(YoukeBindActivity activity) {
    youkeBindActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component needs. The field names are crossed with their types:
   * appModule holds the ActivityModule that every module factory is created from, and
   * activityModule holds the AppComponent whose getters back the DzManagerHelper, DataManager and
   * RxBleClient providers.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private AppComponent activityModule;

    /**
     * Private; obtain an instance through AppComponentImpl.builder().
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming the unset type's canonical name, so the constructor can
     * rely on both fields being present. For example, setting only the AppComponent throws with
     * the message "com.mindorks.framework.mvp.di.module.ActivityModule must be set". Each call
     * builds a new component with its own DoubleCheck caches.
     */
    public ActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder setActivityModule(AppComponent activityModule) {
      // Rejects null with NullPointerException at this call rather than later in build. Calling
      // the setter again replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppModule(ActivityModule appModule) {
      // Same null rule. The ActivityModule stored here is the module passed to every module
      // factory's create call in the initialization methods.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
