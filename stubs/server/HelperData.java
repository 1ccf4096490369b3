/*
 * Stand-in for the game helper's server (host www.helper.example, /api/tft/*), part of the
 * stand-in game server (see GameServer). Data is built in code and shaped as the beans in
 * com/game/game_helper/bean read it with Gson; every answer is {code:"200", msg, timestamp, data}.
 *   surgery   (GET)              -> TeamResultInfo      data: List<TeamBean>
 *   hex       (POST type=1..3)   -> HexResultInfo       data: List<HexBean> (bean not in the tree yet:
 *                                   fields id, TFTID, name, type, imagePath, description)
 *   type      (GET)              -> EquipmentListInfo   data: [[base equipIds], [combined equipIds]]
 *   race      (GET)              -> ContactResultInfo   data: List<ContactBean> (races)
 *   vocation  (GET)              -> ContactResultInfo   data: List<ContactBean> (jobs)
 *   equipment (POST equipId=...) -> EquipmentResultInfo data: List<EquipmentBean>
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.GameServer.list;
import static server.GameServer.m;

final class HelperData {
    private final GameServer server;
    private final List<Map<String, Object>> equipments = new ArrayList<>();

    HelperData(GameServer server) {
        this.server = server;
        String[][] eq = {
                {"1", "暴风大剑", "+10攻击力", "", "1"}, {"2", "反曲之弓", "+10%攻速", "", "1"},
                {"3", "锁子甲", "+20护甲", "", "1"}, {"4", "无用大棒", "+10法强", "", "1"},
                {"11", "无尽之刃", "暴击伤害提升", "1,1", "2"}, {"12", "巨人杀手", "对高生命目标额外伤害", "1,2", "2"},
                {"13", "荆棘之甲", "反弹伤害", "3,3", "2"}, {"14", "灭世者的死亡之帽", "+50%法强", "4,4", "2"}};
        for (String[] e : eq) {
            equipments.add(m("equipId", Integer.parseInt(e[0]), "TFTID", e[0], "name", e[1], "effect", e[2], "formula", e[3],
                    "from", e[3].isEmpty() ? 0 : 1, "imagePath", server.img("equip_" + e[0]), "jobId", "", "raceId", "",
                    "keywords", e[1], "platform_id", 1, "proStatus", "1", "type", e[4], "formula_data", list()));
        }
    }

    Object route(String p, GameServer.Req r) {
        switch (p) {
            case "api/tft/surgery":
                return ok(list(team(1, "格斗家阵容", "1,2,3", "11,12"), team(2, "法师阵容", "4,5,6", "14")));
            case "api/tft/hex": {
                String type = r.get("type").isEmpty() ? "1" : r.get("type");
                String[] tier = {"", "白银", "黄金", "棱彩"};
                int t = type.matches("[123]") ? Integer.parseInt(type) : 1;
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    int id = t * 100 + i;
                    l.add(m("id", id, "TFTID", String.valueOf(id), "name", tier[t] + "海克斯" + i, "type", String.valueOf(t),
                            "imagePath", server.img("hex_" + id), "description", tier[t] + "强化效果" + i));
                }
                return ok(l);
            }
            case "api/tft/type": {
                List<Map<String, Object>> base = new ArrayList<>(), combined = new ArrayList<>();
                for (Map<String, Object> e : equipments)
                    ("1".equals(e.get("type")) ? base : combined).add(m("equipId", e.get("equipId")));
                return ok(list(base, combined));
            }
            case "api/tft/race":
                return ok(list(contact(1, "斗士", "race"), contact(2, "法师", "race"), contact(3, "游侠", "race")));
            case "api/tft/vocation":
                return ok(list(contact(11, "刺客", "job"), contact(12, "守护神", "job")));
            case "api/tft/equipment": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (String id : r.get("equipId").split(","))
                    for (Map<String, Object> e : equipments)
                        if (String.valueOf(e.get("equipId")).equals(id.trim()) || id.trim().equals(e.get("name"))) l.add(e);
                return ok(l);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> ok(Object data) {
        return m("code", "200", "msg", "ok", "timestamp", (int) (System.currentTimeMillis() / 1000), "data", data);
    }

    private Map<String, Object> contact(int id, String name, String kind) {
        return m("TFTID", String.valueOf(id), "name", name, "alias", name, "imagePath", server.img(kind + "_" + id),
                "introduce", name + "羁绊效果", "level__2", "(2) 小幅提升", "level__4", "(4) 大幅提升", "level__6", "(6) 极大提升",
                "platform_id", 1, "raceId", "race".equals(kind) ? id : 0, "traitId", "job".equals(kind) ? String.valueOf(id) : "",
                "race_color_list", "2:1,4:2,6:3",
                "color_list", list(m("color_list", "2:1"), m("color_list", "4:2"), m("color_list", "6:3")),
                "level", list(m("num", "2", "effect", "小幅提升"), m("num", "4", "effect", "大幅提升")),
                "use_hero", list(m("name", "英雄" + id + "A", "chessId", id * 10 + 1), m("name", "英雄" + id + "B", "chessId", id * 10 + 2)));
    }

    private Map<String, Object> team(int id, String name, String heroes, String equips) {
        List<Map<String, Object>> locations = new ArrayList<>();
        int loc = 1;
        for (String h : heroes.split(","))
            locations.add(m("chess_type", "1", "equipment_id", equips, "hero_id", h, "is_carry_hero", loc == 1,
                    "location", "1," + loc, "location_2", "2," + loc++));
        Map<String, Object> translate = m(
                "carry_hero_equip_replace", m("main", equips, "backup", "13"),
                "contact", list(m("color", "2", "id", "1", "level", "2", "name", "斗士", "num", "2", "type", "race")),
                "d_time", "2024-01-01", "early_info", "前期过渡", "early_round", "2-1", "enemy_info", "克制法师",
                "equipment_info", "核心装备给主C", "equipment_order", equips + ",3",
                "hero_location", locations,
                "hero_replace", list(m("hero_id", heroes.split(",")[0], "replace_heros", "7,8")),
                "hexbuff", m("recomm", "101,201", "replace", "102,202"),
                "level_3_heros", heroes.split(",")[0], "line_feature", "稳定上分", "line_name", name, "line_tag", "推荐",
                "lineup_skin_hero", heroes.split(",")[0], "lineup_type", "1", "lineup_video_docid", "",
                "location_info", "1,2,3", "location_info_2", "8,9,10", "metaphase_round", "3-2",
                "y21_early_heros", locations, "y21_early_heros_contact", list(),
                "y21_metaphase_heros", locations, "y21_metaphase_heros_contact", list());
        return m("author", "测试", "channel", "stand-in", "detail", name + "说明", "edition", "1.0", "id", id, "like", "100",
                "lineup_type", "1", "platform_id", 1, "quality", "S", "rel_time", "2024-01-01", "season", "S1",
                "simulator_edition", "1", "simulator_season", "S1", "sortID", id, "sub_time", "2024-01-01", "translate", translate);
    }
}
