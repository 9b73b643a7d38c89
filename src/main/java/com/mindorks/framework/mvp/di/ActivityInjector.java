/*
 * Declares one inject overload per screen class, covering activities, fragments and a dialog, so a
 * single component object can be handed any of these screens. The interface holds no state and
 * sets no call order. Which members get filled in, and from which providers, is left to whatever
 * implements it. Callers pick an overload purely by the compile-time type of their argument.
 */
package com.mindorks.framework.mvp.di;

import com.mindorks.framework.mvp.gbui.calendar.CalendarActivity;
import com.mindorks.framework.mvp.login.LoginActivity;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.me.MeFragment;
import com.mindorks.framework.mvp.gbui.me.about.AboutActivity;
import com.mindorks.framework.mvp.gbui.me.band.BandActivity;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitActivity;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteActivity;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeActivity;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditActivity;
import com.mindorks.framework.mvp.gbui.me.person.PersonActivity;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameActivity;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordActivity;
import com.mindorks.framework.mvp.gbui.me.scan.ScanActivity;
import com.mindorks.framework.mvp.gbui.me.setting.SettingActivity;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackActivity;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.HistoryActivity;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdActivity;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataActivity;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportActivity;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailActivity;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailFragment;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackFragment;
import com.mindorks.framework.mvp.gbui.me.test.TestModelActivity;
import com.mindorks.framework.mvp.gbui.more.MoreDialog;
import com.mindorks.framework.mvp.gbui.more.bike.BikeActivity;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportActivity;
import com.mindorks.framework.mvp.gbui.more.map.MapActivity;
import com.mindorks.framework.mvp.gbui.more.run.RunActivity;
import com.mindorks.framework.mvp.gbui.more.walk.WalkActivity;
import com.mindorks.framework.mvp.gbui.password.ChangeActivity;
import com.mindorks.framework.mvp.gbui.password.ResetActivity;
import com.mindorks.framework.mvp.gbui.register.RegisterActivity;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gbui.state.blood.BloodActivity;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueActivity;
import com.mindorks.framework.mvp.gbui.state.heart.HeartActivity;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepActivity;
import com.mindorks.framework.mvp.gbui.state.step.StepActivity;
import com.mindorks.framework.mvp.gbui.youke.YoukeBindActivity;

/**
 * Every method has the same void shape and differs only in parameter type. Adding a screen
 * therefore means adding another overload here. A screen class with no overload cannot be passed
 * at all, because no method would match its declared type.
 */
public interface ActivityInjector {
  /**
   * Overloads are chosen at compile time. Passing `this` from inside a screen class selects the
   * overload for that exact class. A reference typed as a more general type that none of these
   * parameters accepts fails to compile.
   */
  void inject(CalendarActivity object);

  void inject(LoginActivity object);

  void inject(MainActivity object);

  /**
   * Fragments share this interface with activities and nothing here distinguishes them, so the
   * argument type alone decides which overload runs.
   */
  void inject(MeFragment object);

  void inject(AboutActivity object);

  void inject(BandActivity object);

  void inject(OtherActivity object);

  void inject(RemindActivity object);

  void inject(NzActivity object);

  void inject(NzAddActivity object);

  void inject(AppRemindActivity object);

  void inject(DisturbActivity object);

  void inject(SitActivity object);

  void inject(RemoteActivity object);

  void inject(ThemeActivity object);

  void inject(EditActivity object);

  void inject(PersonActivity object);

  void inject(NickNameActivity object);

  void inject(ChangePasswordActivity object);

  void inject(ScanActivity object);

  void inject(SettingActivity object);

  void inject(FeedbackActivity object);

  void inject(HistoryActivity object);

  void inject(ThirdActivity object);

  void inject(SportDataActivity object);

  void inject(AllSportActivity object);

  void inject(SportDetailActivity object);

  /**
   * DetailFragment and TrackFragment sit in the same package tree as SportDetailActivity but take
   * separate overloads, so each must be passed in its own call.
   */
  void inject(DetailFragment object);

  void inject(TrackFragment object);

  void inject(TestModelActivity object);

  /**
   * MoreDialog is the only parameter here not named as an activity or fragment; it goes through
   * the same overload mechanism.
   */
  void inject(MoreDialog object);

  void inject(BikeActivity object);

  void inject(DoSportActivity object);

  /**
   * The parameter is written with its fully qualified name, yet it names the same class brought in
   * by the MapActivity import above, so the two spellings are interchangeable.
   */
  void inject(com.mindorks.framework.mvp.gbui.more.map.MapActivity object);

  void inject(RunActivity object);

  void inject(WalkActivity object);

  /**
   * ChangeActivity and ResetActivity come from the password package, distinct from
   * ChangePasswordActivity under me.person.password, so each of the three needs its own overload.
   */
  void inject(ChangeActivity object);

  void inject(ResetActivity object);

  void inject(RegisterActivity object);

  void inject(SplashActivity object);

  void inject(StateFragment object);

  void inject(BloodActivity object);

  void inject(BloodMeasureActivity object);

  void inject(FatigueActivity object);

  void inject(HeartActivity object);

  void inject(HeartMeasureActivity object);

  void inject(OxygenActivity object);

  void inject(OxygenMeasureActivity object);

  void inject(RecordActivity object);

  void inject(SleepActivity object);

  void inject(StepActivity object);

  void inject(YoukeBindActivity object);
}
