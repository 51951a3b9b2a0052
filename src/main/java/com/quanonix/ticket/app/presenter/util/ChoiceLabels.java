/*
 * Maps stored code strings for interests, film genres and industries to localized labels read
 * through TicketBaseApplication.getResString, and builds code-to-label option lists for pickers.
 * The label methods take codes and return display strings. The option methods go the other way,
 * pairing each accepted code with its label in a SelectParamVo. Both directions share the same
 * code strings and string resources, so a code added or renamed in one method must be changed in
 * its matching method too.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every method is static and builds a new list on each call, so each caller owns
 * the list it gets back.
 */
public class ChoiceLabels {

    /**
     * Translates interest codes into labels. The order of the input is ignored: labels come out in
     * the fixed order of the checks below, each at most once, and codes that match no check are
     * dropped. For example ["GAME", "PHOTO", "X", "GAME"] yields the photo label, then the game
     * label. When isEmpty3 reports the list empty the result is null, not an empty list, so
     * callers must null-check. A non-empty list of only unknown codes yields an empty list.
     */
    public static List<String> interestLabels(List<String> interest){
        List<String> interestLabels =null;
        if(!CommonHelper.getInstance().isEmpty3(interest)){
            interestLabels = new ArrayList<>();
            // contains compares whole elements with equals, so matching is exact and
            // case-sensitive: "photo" or " PHOTO" is not recognized.
            if(interest.contains("PHOTO")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_photo));
            }
            if(interest.contains("TRAVEL")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_travel));
            }
            if(interest.contains("DANCE")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_dance));
            }
            if(interest.contains("SONGS")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_songs));
            }
            if(interest.contains("MOVIE")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_movie));
            }
            if(interest.contains("SHOPPING")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_shopping));
            }
            // SING and SONGS are separate codes with separate resources; a list holding one does
            // not produce the other's label.
            if(interest.contains("SING")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_sing));
            }
            if(interest.contains("SPORT")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_sport));
            }
            if(interest.contains("PET")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_pet));
            }
            if(interest.contains("GAME")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_game));
            }
            if(interest.contains("COOKING")){
                interestLabels.add(TicketBaseApplication.getResString(R.string.interest_cooking));
            }
        }
        return interestLabels;
    }

    /**
     * Works like interestLabels, but over film-genre codes: fixed output order, at most one label
     * per genre, unknown codes dropped, and null when isEmpty3 reports the input empty.
     */
    public static List<String> filmLabels(List<String> interest){
        List<String> filmLabels =null;
        if(!CommonHelper.getInstance().isEmpty3(interest)){
            filmLabels = new ArrayList<>();
            if(interest.contains("SCIENCE_FICTION_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.science_fiction_film));
            }
            if(interest.contains("FEATURE_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.feature_film));
            }
            if(interest.contains("ROMANCE_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.romance_film));
            }
            if(interest.contains("HORROR_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.horror_film));
            }
            if(interest.contains("YOUTH_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.youth_film));
            }
            if(interest.contains("CARTOON_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.cartoon_film));
            }
            if(interest.contains("SUSPENSE_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.suspense_film));
            }
            if(interest.contains("DOCUMENT_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.document_film));
            }
            if(interest.contains("COMEDY_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.comedy_film));
            }
            if(interest.contains("ACTION_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.action_film));
            }
            // Because contains matches whole elements, a list holding only "SCIENCE_FICTION_FILM"
            // does not also produce the fiction label; each of the two labels needs its own code.
            if(interest.contains("FICTION_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.fiction_film));
            }
            if(interest.contains("WAR_FILM")){
                filmLabels.add(TicketBaseApplication.getResString(R.string.war_film));
            }
        }
        return filmLabels;
    }

    /**
     * Takes a single industry code and wraps its label in a list, so the result holds at most one
     * element and has the same shape as the other label methods. An unknown code such as "FARMING"
     * leaves the list empty rather than null. Null is returned only when isEmpty3 reports the code
     * empty.
     */
    public static List<String> industryLabel(String industry){
        List<String> industryLabel=null;
        if(!CommonHelper.getInstance().isEmpty3(industry)){
            industryLabel=new ArrayList<>();
            // A switch on a String compares with equals, so codes are case-sensitive. With no
            // default branch, an unmatched code adds nothing.
            switch (industry){
                case "STUDENT":          //学生
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_student));
                    break;
                case "MEDICINE":              //医疗服务
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_medicine));
                    break;
                case "CHEMICAL":              //化学能源/石油化工
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_chemical));
                    break;
                case "EDUCATION":              //教育/文化/传播/体育
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_education));
                    break;
                case "IT":                         //IT/互联网
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_it));
                    break;
                case "MEDIA":                        //媒体/出版/印刷
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_media));
                    break;
                case "TELECOM":                      //运营商/电信/网络服务
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_telecom));
                    break;
                case "CLOTHING":                          //服装/服饰/奢侈品
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_clothing));
                    break;
                case "ELECTRON":                          //电子技术/半导体/集成电路
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_electron));
                    break;
                case "POWER":                                //电气设备/新能源
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_power));
                    break;
                case "MACHINE":                             //机械/设备/重工/自动化
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_machine));
                    break;
                case "FINANCIAL":                             //银行/金融/保险/投资
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_financial));
                    break;
                case "TRANSPORT":                            //物流/运输/航空
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_transport));
                    break;
                // The code is FOODSERVICE with no underscore, while the resource is
                // industry_food_service; both spellings must stay as they are for the lookup to
                // match.
                case "FOODSERVICE":                             //酒店/餐饮
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_food_service));
                    break;
                case "TOURING":                               //旅游服务
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_touring));
                    break;
                case "CONSTRUCTION":                               //建筑施工
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_construction));
                    break;
                case "OTHER":                               //其他/事务所和其他服务业
                    industryLabel.add(TicketBaseApplication.getResString(R.string.industry_other));
                    break;
            }
        }
        return industryLabel;
    }

    /**
     * Builds the picker choices for interests: 11 entries pairing each code accepted by
     * interestLabels with the same resource, in the same order that interestLabels checks them.
     * Labels are read at call time into a new list. A code added here must also be added to
     * interestLabels, or a saved selection of it produces no label.
     */
    public static List<SelectParamVo> interestOptions(){
        List<SelectParamVo> interests=new ArrayList<>();
        interests.add(new SelectParamVo("PHOTO", TicketBaseApplication.getResString(R.string.interest_photo)));
        interests.add(new SelectParamVo("TRAVEL",TicketBaseApplication.getResString(R.string.interest_travel)));
        interests.add(new SelectParamVo("DANCE",TicketBaseApplication.getResString(R.string.interest_dance)));
        interests.add(new SelectParamVo("SONGS",TicketBaseApplication.getResString(R.string.interest_songs)));
        interests.add(new SelectParamVo("MOVIE",TicketBaseApplication.getResString(R.string.interest_movie)));
        interests.add(new SelectParamVo("SHOPPING",TicketBaseApplication.getResString(R.string.interest_shopping)));
        interests.add(new SelectParamVo("SING",TicketBaseApplication.getResString(R.string.interest_sing)));
        interests.add(new SelectParamVo("SPORT",TicketBaseApplication.getResString(R.string.interest_sport)));
        interests.add(new SelectParamVo("PET",TicketBaseApplication.getResString(R.string.interest_pet)));
        interests.add(new SelectParamVo("GAME",TicketBaseApplication.getResString(R.string.interest_game)));
        interests.add(new SelectParamVo("COOKING",TicketBaseApplication.getResString(R.string.interest_cooking)));
        return interests;
    }

    /**
     * Builds 17 industry choices, covering exactly the codes handled by the switch in
     * industryLabel but in a different display order: STUDENT first, then CONSTRUCTION, with OTHER
     * last. Reordering here changes only what the picker shows, since the label lookup does not
     * depend on this order.
     */
    public static List<SelectParamVo> industryOptions(){
        List<SelectParamVo> industries=new ArrayList<>();
        industries.add(new SelectParamVo("STUDENT",TicketBaseApplication.getResString(R.string.industry_student)));
        industries.add(new SelectParamVo("CONSTRUCTION",TicketBaseApplication.getResString(R.string.industry_construction)));
        industries.add(new SelectParamVo("MEDICINE",TicketBaseApplication.getResString(R.string.industry_medicine)));
        industries.add(new SelectParamVo("CHEMICAL",TicketBaseApplication.getResString(R.string.industry_chemical)));
        industries.add(new SelectParamVo("FINANCIAL",TicketBaseApplication.getResString(R.string.industry_financial)));
        industries.add(new SelectParamVo("MACHINE",TicketBaseApplication.getResString(R.string.industry_machine)));
        industries.add(new SelectParamVo("CLOTHING",TicketBaseApplication.getResString(R.string.industry_clothing)));
        industries.add(new SelectParamVo("EDUCATION",TicketBaseApplication.getResString(R.string.industry_education)));
        industries.add(new SelectParamVo("ELECTRON",TicketBaseApplication.getResString(R.string.industry_electron)));
        industries.add(new SelectParamVo("MEDIA",TicketBaseApplication.getResString(R.string.industry_media)));
        industries.add(new SelectParamVo("FOODSERVICE",TicketBaseApplication.getResString(R.string.industry_food_service)));
        industries.add(new SelectParamVo("TRANSPORT",TicketBaseApplication.getResString(R.string.industry_transport)));
        industries.add(new SelectParamVo("IT",TicketBaseApplication.getResString(R.string.industry_it)));
        industries.add(new SelectParamVo("TELECOM",TicketBaseApplication.getResString(R.string.industry_telecom)));
        industries.add(new SelectParamVo("POWER",TicketBaseApplication.getResString(R.string.industry_power)));
        industries.add(new SelectParamVo("TOURING",TicketBaseApplication.getResString(R.string.industry_touring)));
        industries.add(new SelectParamVo("OTHER",TicketBaseApplication.getResString(R.string.industry_other)));
        return industries;
    }
}
