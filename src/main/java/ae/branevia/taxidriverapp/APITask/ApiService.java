/*
 * Declares the HTTP endpoints that Retrofit turns into requests for notifications, device tokens,
 * grievances, questions and options, investigation bookings, feedback and exam category details.
 * Each method returns a Call that the caller must execute or enqueue; invoking the method alone
 * sends nothing. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates this interface. That instance's converters map each reply into the model type named in
 * the Call.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.BookingStatus;
import ae.branevia.taxidriverapp.Model.ExamCatDetails;
import ae.branevia.taxidriverapp.Model.FeedbackSubmitResponse;
import ae.branevia.taxidriverapp.Model.GrievanceStatus;
import ae.branevia.taxidriverapp.Model.GrievanceSubmit;
import ae.branevia.taxidriverapp.Model.NotificationCount;
import ae.branevia.taxidriverapp.Model.Notifications;
import ae.branevia.taxidriverapp.Model.Options;
import ae.branevia.taxidriverapp.Model.Questions;
import ae.branevia.taxidriverapp.Model.SubmitFeedback;
import ae.branevia.taxidriverapp.Model.SubmitGrievance;
import ae.branevia.taxidriverapp.Model.ViolResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("ReadNotifications")
    Call<ArrayList<Notifications>> getNotifications(@Query("AppInstallGUID") String appInstallGUID,
                                           @Query("ProfileID") String profile_id);

    @POST("UpdateNotificationReadStatus")
    Call<String> updateNotificationReadStatus(@Query("AppInstallGUID") String appInstallGUID,
                                                    @Query("ID") int notificationId);

    /**
     * This method uses the same endpoint as updateNotificationReadStatus and adds ProfileID as a
     * third query parameter; that extra value is the only difference between them.
     */
    @POST("UpdateNotificationReadStatus")
    Call<String> clearNotificationReadStatus(@Query("AppInstallGUID") String appInstallGUID,
                                              @Query("ID") int notificationId, @Query("ProfileID") String profileId);


    /**
     * Several methods share ReadData and differ only in the requestType string the caller
     * supplies, which decides what the server returns.
     */
    @GET("ReadData")
    Call<ArrayList<NotificationCount>> getNotificationsCount(@Query("AppInstallGUID") String appInstallGUID,
                                        @Query("RequestType") String requestType,
                                        @Query("ProfileID") String profile_id);

    @POST("SetDeviceToken")
    Call<String> setDeviceToken(@Query("ProfileID") String ProfileID,
                                         @Query("DeviceToken") String DeviceToken, @Query("DeviceOS") String DeviceOS);


    @GET("ReadData")
    Call<ArrayList<GrievanceStatus>> getGrievanceStatus(@Query("AppInstallGUID") String appInstallGUID,
                                                      @Query("RequestType") String requestType,
                                                      @Query("ProfileID") String profile_id,
                                                      @Query("CultureId") int cultureId);

    @POST("SubmitDriverGrievance")
    Call<String> submitPost(@Body SubmitGrievance grievance);

    @POST("ViolGrievanceSubmit")
    Call<ViolResponse> submitViolPost(@Body GrievanceSubmit grievance);


    /**
     * Int parameters such as cultureId are sent as their decimal text, so 1 becomes CultureId=1.
     */
    @GET("ReadData")
    Call<ArrayList<Questions>> getQuestions(@Query("AppInstallGUID") String appInstallGUID,
                                                        @Query("RequestType") String requestType,
                                                        @Query("CultureId") int cultureId);

    @GET("ReadData")
    Call<ArrayList<Options>> getOptions(@Query("AppInstallGUID") String appInstallGUID,
                                    @Query("RequestType") String requestType,
                                    @Query("CultureId") int cultureId);

    /**
     * Booking is a GET request whose details, including remarks and investigation time, travel in
     * the query string, and the reply is read as a list.
     */
    @GET("BookInvestigation")
    Call<ArrayList<BookingStatus>> getBookingStatus(@Query("AppInstallGUID") String appInstallGUID,
                                                                   @Query("TransId") String trans_id,
                                                                   @Query("ProfileID") String profileId,
                                                                   @Query("InvCentreId") String inv_center_id,
                                                                   @Query("Remarks") String Remarks,
                                                                   @Query("InvestigationTime") String InvestigationTime);

    @POST("FeedbackSubmit")
    Call<FeedbackSubmitResponse> submitFeedback(@Body SubmitFeedback feedback);

    @GET("ReadExamCatDetails")
    Call<ArrayList<ExamCatDetails>> getExamCatDetails(@Query("AppInstallGUID") String appInstallGUID,
                                                              @Query("ProfileID") String ProfileID, @Query("LineID") int LineID);

}
